/*
 * Handles the total-immunity command by resetting a player's five infection states in three timed
 * stages. First, right away, it zeroes each infection countdown in the player-variables capability
 * and removes the five infection effects. Next, three server ticks later, a one-shot tick listener
 * sets each infection progression to the INFECTIONPROGRESSIONREQUIRED game rule value. Last, fifty
 * ticks later, a second listener adds the TOTAL_IMMUNITY effect if the entity lacks it. The two
 * delayed tasks are separate listeners on the Forge event bus, and each one unregisters itself
 * after it runs.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CheckTotalImmunityCommandExecutedProcedure {

    /**
     * Returns once both delayed tasks are registered, so the progression and immunity changes
     * always land on later server ticks, never during this call.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity ends the call before any reset, and no delayed task is scheduled.
        if (entity == null)
            return;
            // Clear Infection Variables
        {
            // ifPresent skips the write when the entity has no player-variables capability.
            // Because each field is synced on its own, one call makes five syncs for the
            // countdowns.
            double _setval = 0;
            entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.t2sFluRemainingCountdown = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.t2sParasitesRemainingCountdown = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.t2sStrokeRemainingCountdown = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.t2sNecrosisRemainingCountdown = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.t2sRabiesRemainingCountdown = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Cure All Existing Infections
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
        // Each removal has its own LivingEntity pattern check, so a non-living entity skips all
        // five removals without error.
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(TrysurviveModMobEffects.PARASITES_EFFECT.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(TrysurviveModMobEffects.STROKE_EFFECT.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(TrysurviveModMobEffects.RABIES_EFFECT.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(TrysurviveModMobEffects.NECROSIS_EFFECT.get());
        // After 3 ticks, set progression stats to the required amount
        {
            // This anonymous object is a one-shot delayed task: start registers it, tick counts
            // server ticks, and run does the work and unregisters it.
            new Object() {

                // Counts the END-phase server ticks seen since registration and starts from zero
                // for each new task.
                private int ticks = 0;

                // Stored as a float and compared against the int tick counter; it holds the delay
                // passed to start.
                private float waitTicks;

                private LevelAccessor world;

                public void start(LevelAccessor world, int waitTicks) {
                    this.waitTicks = waitTicks;
                    MinecraftForge.EVENT_BUS.register(this);
                    this.world = world;
                }

                @SubscribeEvent
                public void tick(TickEvent.ServerTickEvent event) {
                    // A server tick fires both a START and an END phase, so counting only END adds
                    // one per tick.
                    if (event.phase == TickEvent.Phase.END) {
                        this.ticks += 1;
                        // With start(world, 3), ticks goes 1, 2, 3, and run fires on the third END
                        // phase.
                        if (this.ticks >= this.waitTicks)
                            run();
                    }
                }

                private void run() {
                    // update Progression Stats
                    {
                        // The game rule is read when the task runs, not when the command runs, so
                        // a change made within those three ticks is used. For example, a rule
                        // value of 100 stores 100.0 in each progression field.
                        double _setval = ((this.world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED));
                        entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.t2sfluprogression = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        double _setval = ((this.world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED));
                        entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.t2sparasitesprogression = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        double _setval = ((this.world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED));
                        entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.t2sstrokeprogression = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        double _setval = ((this.world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED));
                        entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.t2snecrosisprogression = _setval;
                            capability.syncPlayerVariables(entity);
                    });
                    }
                    {
                        double _setval = ((this.world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED));
                        entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.t2srabiesprogression = _setval;
                            capability.syncPlayerVariables(entity);
                    });
                    }
                    // Without this unregister, run would repeat on every later tick because ticks
                    // stays at or above waitTicks.
                    MinecraftForge.EVENT_BUS.unregister(this);
                }
            }.start(world, 3);
        }
        { // After 50 ticks, grant Total Immunity unless it is already active
            // Runs on its own counter, apart from the 3-tick task, so the progression writes come
            // well before the immunity check.
            new Object() {

                private int ticks = 0;

                private float waitTicks;

                private LevelAccessor world;

                public void start(LevelAccessor world, int waitTicks) {
                    this.waitTicks = waitTicks;
                    MinecraftForge.EVENT_BUS.register(this);
                    this.world = world;
                }

                @SubscribeEvent
                public void tick(TickEvent.ServerTickEvent event) {
                    if (event.phase == TickEvent.Phase.END) {
                        this.ticks += 1;
                        if (this.ticks >= this.waitTicks)
                            run();
                    }
                }

                private void run() {
                    // The effect is added only when the entity is a LivingEntity that lacks
                    // TOTAL_IMMUNITY, and it lasts 200 ticks at amplifier 0. An existing instance
                    // is left as it is, not refreshed, and a non-living entity gets nothing.
                    if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())) && entity instanceof LivingEntity _entity)
                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.TOTAL_IMMUNITY.get(), 200, 0));
                    // Unregisters whether or not the effect was added, so the check runs only
                    // once.
                    MinecraftForge.EVENT_BUS.unregister(this);
                }
            }.start(world, 50);
        }
    }
}
