/*
 * Registers the t2shelpburningairofhell command whenever the command registration event fires, as
 * a root node plus a child greedy-string node named arguments, so it runs with or without trailing
 * text. Both nodes run the same handler body: it resolves the world and source entity, splits the
 * typed input into numbered tokens, then passes the entity to
 * HelpBurningAirOfHellCommandExecutedProcedure.execute and reports 0.
 */
package net.mcreator.trysurvive.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;

import net.mcreator.trysurvive.procedures.HelpBurningAirOfHellCommandExecutedProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HelpBurningAirOfHellCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("t2shelpburningairofhell").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					int x = (int) arguments.getSource().m_81371_().m_7096_();
					int y = (int) arguments.getSource().m_81371_().m_7098_();
					int z = (int) arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A source without an entity would leave entity null; the world's fake player
					// takes its place so the procedure always receives an entity.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					entity.m_6350_();

					HashMap<String, String> cmdparams = new HashMap<String, String>();
					// ai starts at -1 so the first token, the command word, is skipped;
					// "t2shelpburningairofhell a b" stores "0" to "a" and "1" to "b".
					int ai = -1;
					for (String retval : arguments.getInput().split("\\s+")) {
						if (ai >= 0)
							cmdparams.put(Integer.toString(ai), retval);
						ai++;
					}
					HelpBurningAirOfHellCommandExecutedProcedure.execute(entity);
					return 0;
				})).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					int x = (int) arguments.getSource().m_81371_().m_7096_();
					int y = (int) arguments.getSource().m_81371_().m_7098_();
					int z = (int) arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					entity.m_6350_();

					HashMap<String, String> cmdparams = new HashMap<String, String>();
					int ai = -1;
					for (String retval : arguments.getInput().split("\\s+")) {
						if (ai >= 0)
							cmdparams.put(Integer.toString(ai), retval);
						ai++;
					}
					HelpBurningAirOfHellCommandExecutedProcedure.execute(entity);
					return 0;
				}));
	}
}
