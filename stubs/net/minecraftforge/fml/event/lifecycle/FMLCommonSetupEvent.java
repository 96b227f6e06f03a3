// Stand-in for Forge's mod loader: the common setup event, fired on the MOD bus after registries fill.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
