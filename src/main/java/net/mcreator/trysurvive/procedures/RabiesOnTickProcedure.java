/*
 * Applies rabies effects to one entity, given the world and the entity; a null entity returns at
 * once. For players, three capability flags (t2sRabiesLvl1, t2sRabiesLvl2, t2sRabiesLvl3) set the
 * thresholds and odds for several random rolls: food values read through m_36324_ are lowered, a
 * hard-difficulty roll deals damage, t2sCardioRespiratoryMalfunction is set after a delay, and in
 * water t2sRabiesRemainingCountdown is cut and RABIES_EFFECT is removed. Animals get random
 * velocity or heavy damage depending on the effect's m_19557_ value. Every other entity, players
 * included, may leap and swing a hand depending on the effect's m_19564_ value. Each flag read
 * asks the capability again and falls back to a new PlayerVariables when it is absent, and each
 * write is pushed with syncPlayerVariables.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RabiesOnTickProcedure {
    /**
     * The world supplies the difficulty and the game rules, and it is handed to the delayed task;
     * every random roll draws a fresh Math.random value.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // The three level tests are joined with OR, so one roll passing is enough even when
        // several flags are set. Level 1 needs m_21223_ below m_21233_ minus 2 and a 0.425% roll.
        // Level 2 needs minus 1 and 0.45%. Level 3 needs only below m_21233_ and 0.5%. For
        // example, with m_21233_ at 20, level 1 fires only when m_21223_ is under 18.
        if (entity instanceof Player) {
            // Rabies I (lvl1) action
            if (entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl1
                    && ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt3
                            ? _livEnt3.m_21233_()
                            : -1) - 2
                            && Math.random() < 0.00425
                    // Rabies II (lvl2) action
            ) || entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl2
                    && ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt8
                            ? _livEnt8.m_21233_()
                            : -1) - 1 && Math.random() < 0.0045
                    // Rabies III (lvl3) action
            ) || entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl3
                    && ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt13
                            ? _livEnt13.m_21233_()
                            : -1)
                            && Math.random() < 0.005)) {
                // Writes the value read by m_38722_ minus one back through m_38717_; this line
                // applies no lower bound, so a read of 0 passes -1.
                if (entity instanceof Player _player)
                    _player.m_36324_().m_38717_(((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0)
                            - 1));
            }
            // The m_38722_ value must be at most the level number (1, 2 or 3), with odds of 0.1%,
            // 0.15% and 0.2%. This block runs whether or not the block above fired.
            if ((entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl1
                    && ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 1
                            && Math.random() < 0.001
                    // Rabies II (lvl2) effects
            ) || entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl2
                    && ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 2
                            && Math.random() < 0.0015
                    // Rabies III (lvl3) effects
            ) || entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl3
                    && ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 3
                            && Math.random() < 0.002))) {
                // Lowers the value read by m_38702_ by one through m_38705_.
                if (entity instanceof Player _player)
                    _player.m_36324_().m_38705_(((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)
                            - 1));
            }
            // rabbid
            if (world.m_46791_() == Difficulty.HARD && Math.random() < 0.0005
                    && (entity
                            .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl1
                            && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 16
                            // Rabies II (lvl2) effects
                            || entity
                                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl2
                                    && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 18
                            // Rabies III (lvl3) effects
                            || entity
                                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl3
                                    && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 20)) {
                // Reached only on HARD difficulty and after a 0.05% roll, which is checked before
                // any flag. The m_38702_ value must then be under 16, 18 or 20 for levels 1, 2 and
                // 3. Damage of 1 uses a DamageSource named "rabies" after m_19380_ is applied to
                // it.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_6469_(new DamageSource("rabies").m_19380_(), 1);
            }
        }
        // Players are never Animal, so they fall into the else branch below together with every
        // other non-animal entity.
        if (entity instanceof Animal) {
            // The ternary yields 0 when RABIES_EFFECT is absent. Otherwise it yields the effect's
            // m_19557_ value, and this branch needs that value under 600 plus a 5% roll.
            if (Math.random() < 0.05 && (entity instanceof LivingEntity _livEnt2 && _livEnt2
                    .m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
                            ? _livEnt2.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19557_()
                            : 0) < 600) {
                // Each else-if draws a new number, so the four vectors are chosen with odds of
                // 25%, 18.75%, 14.0625% and 42.1875%.
                if (Math.random() < 0.25) {
                    // Every vector has y = 0.2, and its horizontal parts are each 0.2, 0 or -0.2.
                    entity.m_20256_(new Vec3(0, 0.2, 0.2));
                } else if (Math.random() < 0.25) {
                    entity.m_20256_(new Vec3(0.2, 0.2, 0.2));
                } else if (Math.random() < 0.25) {
                    entity.m_20256_(new Vec3(0.2, 0.2, 0));
                } else {
                    entity.m_20256_(new Vec3(-0.2, 0.2, -0.2));
                }
            } else if ((entity instanceof LivingEntity _livEnt6 && _livEnt6
                    .m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
                            ? _livEnt6.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19557_()
                            : 0) < 50) {
                // Reached when the 5% roll or the under-600 test fails, and the m_19557_ value, or
                // 0 when the effect is absent, is under 50; the damage amount is 200.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_6469_(new DamageSource("rabies").m_19380_(), 200);
            }
        } else {
            // Passes when m_20071_ is true, or otherwise on a 50% roll.
            if (entity.m_20071_() || Math.random() < 0.5) {
                // The m_19564_ value, or 0 when the effect is absent, picks the odds: 5% at
                // exactly 1, 15% at 2 or more, and no trigger at 0.
                if ((entity instanceof LivingEntity _livEnt11 && _livEnt11
                        .m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
                                ? _livEnt11.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19564_()
                                : 0) == 1 && Math.random() < 0.05
                        || (entity instanceof LivingEntity _livEnt13 && _livEnt13
                                .m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
                                        ? _livEnt13.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19564_()
                                        : 0) >= 2 && Math.random() < 0.15) {
                    // aggravation: leap in a random direction
                    if (Math.random() < 0.25) {
                        // The same chained odds as in the animal branch apply (25%, 18.75%,
                        // 14.0625%, 42.1875%), with different vectors.
                        entity.m_20256_(new Vec3(0, 0.2, 0.2));
                    } else if (Math.random() < 0.25) {
                        entity.m_20256_(new Vec3(0.2, 0.2, 0));
                    } else if (Math.random() < 0.25) {
                        entity.m_20256_(new Vec3(-0.2, 0.2, 0));
                    } else {
                        entity.m_20256_(new Vec3(0, 0.2, -0.2));
                    }
                    // variety of attack actions upon aggravation
                    if (Math.random() < 0.5) {
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
                        }
                    } else {
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_21011_(InteractionHand.OFF_HAND, true);
                        }
                    }
                }
            }
        }
        // rabies III (lvl3 death) action
        if (entity instanceof Player
                && entity
                        .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl3
                && (!(entity
                        .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TrysurviveModVariables.PlayerVariables()).t2sCardioRespiratoryMalfunction))
                && Math.random() < 0.0025) {
            // The threshold is (RABIESDURATION / 4) multiplied by the value of GameRules.f_46143_.
            // For example, 40 and 2 give 20, so a countdown of 20 or less qualifies. The outer
            // 0.25% roll can pass again on later calls before the first task runs, and each pass
            // registers another listener.
            if (entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesRemainingCountdown <= (world
                            .m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.RABIESDURATION) / 4)
                                    * (world.m_6106_().m_5470_()
                                            .m_46215_(GameRules.f_46143_))) {
                // The wait comes from RABIESDURATION / 8 plus that same amount times a random
                // fraction, cast to int. For example, 8000 gives a wait from 1000 to 1999 ticks.
                new Object() {
                    // Counts END phases of server ticks since start registered the listener.
                    private int ticks = 0;
                    private float waitTicks;
                    private LevelAccessor world;

                    // start must be called to register; until then tick receives no events.
                    public void start(LevelAccessor world, int waitTicks) {
                        this.waitTicks = waitTicks;
                        this.world = world;
                        MinecraftForge.EVENT_BUS.register(this);
                    }

                    @SubscribeEvent
                    public void tick(TickEvent.ServerTickEvent event) {
                        // Each server tick fires both START and END phases, so counting only END
                        // adds one per tick.
                        if (event.phase == TickEvent.Phase.END) {
                            this.ticks += 1;
                            // With a wait of 0, the task runs on the first END phase.
                            if (this.ticks >= this.waitTicks)
                                run();
                        }
                    }

                    private void run() {
                        // Unregistering first means the task runs once, even if later ticks still
                        // reach the threshold.
                        MinecraftForge.EVENT_BUS.unregister(this);
                        {
                            final boolean _vb = true;
                            // Does nothing if the entity has no capability. Once the flag is true,
                            // the outer test stops scheduling new tasks, since it requires the
                            // flag to be false.
                            entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .ifPresent(capability -> {
                                        capability.t2sCardioRespiratoryMalfunction = _vb;
                                        capability.syncPlayerVariables(entity);
                                    });
                        }
                    }
                }.start(world,
                        // wait between 1/8 and 1/4 of the rabies duration
                        (int) (((world.m_6106_().m_5470_()
                                .m_46215_(TrysurviveModGameRules.RABIESDURATION) / 8)
                                + ((world.m_6106_().m_5470_()
                                        .m_46215_(TrysurviveModGameRules.RABIESDURATION) / 8) * Math.random()))));
            }
        }
        // in water: cut the remaining countdown and clear the effect
        if (entity.m_20069_() && (entity instanceof Player) && (Math.random() < 0.0025
                && entity
                        .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl1
                || Math.random() < 0.001 && entity
                        .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl2
                || Math.random() < 0.00075 && entity
                        .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesLvl3)) {
            // Needs m_20069_ to be true, a player, and one roll passing together with its flag:
            // 0.25% for level 1, 0.1% for level 2, 0.075% for level 3. A countdown above 1200
            // drops by 1200; for example, 5000 becomes 3800.
            if (entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesRemainingCountdown > 1200) {
                {
                    // The value is read through the fallback, but the write goes through
                    // ifPresent, so an entity without the capability keeps nothing.
                    double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesRemainingCountdown - 1200;
                    entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.t2sRabiesRemainingCountdown = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The effect is removed even though the countdown is only shortened, not cleared.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(TrysurviveModMobEffects.RABIES_EFFECT.get());
            } else if (entity
                    .getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new TrysurviveModVariables.PlayerVariables()).t2sRabiesRemainingCountdown <= 1200) {
                {
                    // This branch tests the complement of the one above, so for ordinary values
                    // one of the two always runs, and a countdown of 1200 or less goes to 0.
                    double _setval = 0;
                    entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.t2sRabiesRemainingCountdown = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The effect is removed here just as in the branch above.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(TrysurviveModMobEffects.RABIES_EFFECT.get());
            }
        }
    }
}
