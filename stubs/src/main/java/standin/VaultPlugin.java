// Stand-in for the Vault plugin: on enable it registers the in-memory economy as the Economy provider.
package standin;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class VaultPlugin extends JavaPlugin {
    public final MemoryEconomy economy = new MemoryEconomy();

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, economy, this, ServicePriority.Normal);
    }
}
