/*
 * Registers /t2smeasurespecialvariablescheck, gated by the level-1 permission filter. It runs
 * MeasureSpecialVariablesProcedureProcedure with the level, the source's exact position and its
 * entity. No argument node is added, so this command has only the bare form. CommandsTest expects
 * its chat output to include the player's temperature and exhaustion lines.
 */
package net.mcreator.trysurvive.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.trysurvive.procedures.MeasureSpecialVariablesProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class T2SMeasureSpecialVariablesCheckCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Unlike the help and infect commands, no greedy argument follows the literal, so a single
		// executes covers the command.
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("t2smeasurespecialvariablescheck").requires(s -> {
			return s.m_6761_(1);
		}).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			// The coordinates stay doubles instead of being truncated to int, so the procedure
			// sees the exact position. For example, 10.7 stays 10.7 rather than becoming 10.
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			MeasureSpecialVariablesProcedureProcedure.execute(world, x, y, z, entity);
			return 0;
		}));
	}
}
