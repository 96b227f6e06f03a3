/*
 * Registers the t2shelpstarvation server command whenever Forge fires its command-registration
 * event, and hands the executing entity to HelpStarvationCommandExecutedProcedure. The bare
 * command and the form with trailing text run the same steps.
 */
package net.mcreator.trysurvive.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.mcreator.trysurvive.procedures.HelpStarvationCommandExecutedProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HelpStarvationCommand {
	/**
	 * Found through the class's event-bus subscription, so no manual registration call is needed.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("t2shelpstarvation")
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// A source with no entity, such as the server console, gets a fake
							// player instead, so the later calls still receive an entity.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							HashMap<String, String> cmdparams = new HashMap<>();
							int _index = -1;
							// Splits on whitespace and skips the command name; for input
							// "t2shelpstarvation a b", key "0" maps to "a" and "1" to "b".
							for (String param : arguments.getInput().split("\\s+")) {
								_index++;
								if (_index > 0)
									cmdparams.put(Integer.toString(_index - 1), param);
							}
							HelpStarvationCommandExecutedProcedure.execute(entity);
							return 0;
						}))
				.executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.m_6350_();
					HashMap<String, String> cmdparams = new HashMap<>();
					int _index = -1;
					for (String param : arguments.getInput().split("\\s+")) {
						_index++;
						if (_index > 0)
							cmdparams.put(Integer.toString(_index - 1), param);
					}
					HelpStarvationCommandExecutedProcedure.execute(entity);
					return 0;
				}));
	}
}
