/*
 * Applies the per-call consequences of the mod's STROKE_EFFECT to an entity. A TOTAL_IMMUNITY
 * holder first loses the stroke effect; after that, a gate roll scaled by the stroke level,
 * together with biome and world-state checks, controls vanilla effects, hard-difficulty damage and
 * changes to player food data. The stroke level is read from the entity again each time it is
 * needed and counts as 0 when the effect is absent.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class StrokeOnTickProcedure {
   public StrokeOnTickProcedure() {
   }

   /**
    * A null entity is ignored; a non-living entity fails every LivingEntity test, so nothing
    * changes for it.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)TrysurviveModMobEffects.TOTAL_IMMUNITY.get())) {
            if (entity instanceof LivingEntity _entity) {
               _entity.m_21195_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get());
            }
         }

         // Gate chance is (level + 1) * 0.015, so 1.5% at level 0 and 4.5% at level 2; the entity
         // must also still hold STROKE_EFFECT, its biome must have a registry name tagged
         // OVERWORLD, and the position, level-info and Level m_46461_ checks must all pass, so a
         // non-Level accessor never passes.
         if (Math.random() < ((double)((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()) ? _livEnt.m_21124_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) + 1) * 0.015) && entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()) && ((Biome)world.m_204166_(new BlockPos(x, y, z)).m_203334_()).getRegistryName() != null && BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_((Biome)world.m_204166_(new BlockPos(x, y, z)).m_203334_())), BiomeDictionary.Type.OVERWORLD) && world.m_46861_(new BlockPos(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && world instanceof Level _lvl && _lvl.m_46461_()) {
            // Added for 200 ticks at amplifier 0 only when absent, so a running instance is never
            // replaced.
            if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_))) {
               if (entity instanceof LivingEntity _entity) {
                  _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
               }
            }

            // An existing f_19597_ has a 1% chance per gated call of being replaced by a 400-tick
            // amplifier-2 instance; without one, a 200-tick amplifier-0 instance is added.
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) {
               if (Math.random() < 0.01 && entity instanceof LivingEntity _entity) {
                  _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2, false, false));
               }
            } else if (entity instanceof LivingEntity _entity) {
               _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0, false, false));
            }

            // Hard difficulty only: deals 1.0 damage from a "stroke" source with chance (level +
            // 1) * 0.1, e.g. 10% at level 0 and 30% at level 2.
            if (Math.random() < ((double)((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()) ? _livEnt.m_21124_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) + 1) * 0.1) && world.m_46791_() == Difficulty.HARD) {
               if (entity instanceof LivingEntity _entity) {
                  _entity.m_6469_((new DamageSource("stroke")).m_19380_(), 1.0F);
               }
            }

            // Hard difficulty only, while f_19615_ is absent: level 1 adds 40 ticks, level 2 or
            // more adds 120, level 0 adds nothing.
            if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19615_)) && world.m_46791_() == Difficulty.HARD) {
               if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()) ? _livEnt.m_21124_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) == 1) {
                  if (entity instanceof LivingEntity _entity) {
                     _entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0, false, false));
                  }
               }

               if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()) ? _livEnt.m_21124_((MobEffect)TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) >= 2) {
                  if (entity instanceof LivingEntity _entity) {
                     _entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 0, false, false));
                  }
               }
            }

            int remaining;
            // While FLU_EFFECT is present these two effects run out on their own; otherwise each
            // is removed at 1 or fewer remaining ticks, and an absent effect reads as 0.
            if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect)TrysurviveModMobEffects.FLU_EFFECT.get()))) {
               remaining = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0;
               if (remaining <= 1 && entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(MobEffects.f_19604_);
               }

               remaining = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_() : 0;
               if (remaining <= 1 && entity instanceof LivingEntity _entity) {
                  _entity.m_21195_(MobEffects.f_19597_);
               }
            }

            // Cleared the same way whatever the flu state.
            remaining = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19615_) ? _livEnt.m_21124_(MobEffects.f_19615_).m_19557_() : 0;
            if (remaining <= 1 && entity instanceof LivingEntity _entity) {
               _entity.m_21195_(MobEffects.f_19615_);
            }

            if (entity instanceof Player) {
               // A 0.1% roll lowers the player's m_38722_ value by 1 when it is at least 1, e.g.
               // 3.0 becomes 2.0; the second 0.1% roll is tried only when the first branch is not
               // taken.
               if (Math.random() < 0.001 && (entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0.0F) >= 1.0F) {
                  if (entity instanceof Player _player) {
                     _player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0.0F) - 1.0F);
                  }
               } else if (Math.random() < 0.001) {
                  // At a value of 1 or less without f_19610_, a 200-tick instance is added;
                  // otherwise an instance with 1 or fewer ticks left is removed.
                  if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0.0F) <= 1.0F && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19610_))) {
                     if (entity instanceof LivingEntity _entity) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, false, false));
                     }
                  } else {
                     remaining = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19610_) ? _livEnt.m_21124_(MobEffects.f_19610_).m_19557_() : 0;
                     if (remaining <= 1 && entity instanceof LivingEntity _entity) {
                        _entity.m_21195_(MobEffects.f_19610_);
                     }
                  }
               }
            }

         }
      }
   }
}
