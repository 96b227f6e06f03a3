/*
 * Rolls, on each update of a living entity, whether to give it flu, parasites, stroke, necrosis or
 * pneumonia. The tick handler forwards the entity and its position to the private execute, which
 * applies shared gates first: the biome at that position must be tagged FOREST, creative players
 * are exempt, ImmunizedCheckProcedure must return true, a 7.5% roll must pass, and the entity must
 * be of the right kind. Each disease then checks its own boolean game rule, whether the entity
 * already has the effect, and a per-disease requirement, then picks an amplifier. Nothing is
 * stored between calls. The flu block runs first, and the later blocks raise their odds when
 * FLU_EFFECT is present.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomSicknessApplyingProcedure {
    /**
     * Runs on every LivingUpdateEvent, so every probability below is a chance per entity update,
     * not per second.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
        Entity entity = event.getEntityLiving();
        // Returns before any roll when the entity's level reports m_5776_ as true; effects are
        // only added when it is false.
        if (entity.f_19853_.m_5776_())
            return;
        // Passes the entity's own coordinates, so every biome, rule and requirement check below
        // looks at the block the entity stands in.
        execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
    }

    /**
     * Entry point for callers that have no event; it forwards a null event, which the private
     * overload never reads.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Gate for every disease: the biome at the entity's block position must have a registry
        // name and be tagged FOREST in Forge's BiomeDictionary. The biome's ResourceKey is rebuilt
        // from the world's biome registry so that BiomeDictionary can look it up. Outside such
        // biomes nothing below runs, including necrosis, which also needs COLD.
        if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null && BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_((world.m_204166_(new BlockPos(x, y, z)).m_203334_()))), BiomeDictionary.Type.FOREST)) {
            // All three must hold: the entity is not a creative-mode player,
            // ImmunizedCheckProcedure.execute returns true, and a 7.5% roll succeeds.
            if (!new Object(){
                // Returns true only for players in GameType.CREATIVE. A server player's mode is
                // read through its f_8941_ field. A player on a level whose m_5776_ is true is
                // looked up in the client's player-info list by profile id, and a missing entry
                // yields false. Any non-player yields false, so mobs are never exempt.
                public boolean checkGamemode(Entity _ent) {
                    if (_ent instanceof ServerPlayer _serverPlayer) {
                        return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
                    }
                    return false;
                }
            }.checkGamemode(entity) && ImmunizedCheckProcedure.execute(entity) && Math.random() < 0.075) {
                // && binds tighter than ||, so a Player always passes. A Villager, or a living
                // entity whose m_6336_ is MobType.f_21643_, passes only on a further 10% roll, so
                // a villager reaches the diseases on 0.075 × 0.1 = 0.75% of its updates.
                if (entity instanceof Player || (entity instanceof Villager || entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21643_) && Math.random() < 0.1) {
                    // Each disease has its own boolean game rule, so turning one off leaves the
                    // others running.
                    if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) {
                        // An entity for which m_21023_ already reports FLU_EFFECT is skipped, so
                        // an active flu is never replaced or extended here.
                        if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
                            if (FluRequirementsProcedure.execute(world, x, y, z, entity)) {
                                // Both the 10% branch and the following 25% branch give amplifier
                                // 1. That makes amplifier 1 come up 0.1 + 0.9 × 0.25 = 32.5% of
                                // the time, and amplifier 0 the remaining 67.5%.
                                if (Math.random() < 0.1) {
                                    // The duration is the FLUDURATION game-rule value times 20, so
                                    // a rule value of 60 becomes 1200 in the MobEffectInstance
                                    // duration argument.
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20), 1));
                                } else if (Math.random() < 0.25) {
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20), 1));
                                } else {
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20), 0));
                                }
                            }
                        }
                    }
                    // Parasites (when m_20069_ is true) and stroke (otherwise, when m_46861_ holds
                    // at the entity's block) exclude each other within one update. Neither branch
                    // stops necrosis or pneumonia from being checked afterwards.
                    if (entity.m_20069_()) {
                        if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)) {
                            // Skips entities that already carry PARASITES_EFFECT, then defers to
                            // ParasitesRequirementsProcedure, which gets only the world and the
                            // entity, not the position.
                            if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()))) {
                                if (ParasitesRequirementsProcedure.execute(world, entity)) {
                                    // Each branch draws fresh random numbers. Without flu:
                                    // amplifier 2 on 10%, amplifier 1 on 0.9 × 0.25 = 22.5%,
                                    // amplifier 0 on 67.5%. With FLU_EFFECT present, the first two
                                    // branches get extra 50% and 75% chances, so amplifier 2 rises
                                    // to 0.1 + 0.9 × 0.5 = 55%.
                                    if (Math.random() < 0.1 || entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.5) {
                                        // The duration comes from the PARASITEDURATION rule × 20,
                                        // the same conversion as for flu.
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20), 2));
                                    } else if (Math.random() < 0.25 || entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.75) {
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20), 1));
                                    } else {
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION)) * 20), 0));
                                    }
                                }
                            }
                        }
                    } else if (world.m_46861_(new BlockPos(x, y, z))) {
                        // Stroke follows the same pattern as parasites: its game rule, no existing
                        // STROKE_EFFECT, then StrokeRequirementsProcedure with the full position.
                        if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTROKE)) {
                            if (!(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()))) {
                                if (StrokeRequirementsProcedure.execute(world, x, y, z, entity)) {
                                    // Uses the same tier odds as parasites, with durations taken
                                    // from STROKEDURATION × 20.
                                    if (Math.random() < 0.1 || entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.5) {
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.STROKE_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION)) * 20), 2));
                                    } else if (Math.random() < 0.25 || entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.75) {
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.STROKE_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION)) * 20), 1));
                                    } else {
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.STROKE_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION)) * 20), 0));
                                    }
                                }
                            }
                        }
                    }
                    // Necrosis has no requirements procedure; its conditions are written inline
                    // below.
                    if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYNECROSIS)) {
                        if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()))) {
                            // Adds a COLD biome tag on top of the FOREST gate above, so necrosis
                            // needs a biome carrying both tags.
                            if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null && BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_, world.m_5962_().m_175515_(Registry.f_122885_).m_7981_((world.m_204166_(new BlockPos(x, y, z)).m_203334_()))), BiomeDictionary.Type.COLD)) {
                                // m_21223_ must return at most 8. A non-living entity would get -1
                                // here and pass.
                                if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) <= 8) {
                                    // For players, m_36324_().m_38702_() must be at most 8. Any
                                    // non-player gets 0 and always passes, so only players are
                                    // limited by this check.
                                    if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 8) {
                                        // Blocked only when the stacks in all four armour slots
                                        // return true from m_41792_. Otherwise a 0.25% roll
                                        // decides, which makes necrosis much rarer than the other
                                        // diseases.
                                        if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_() && (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_() && (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_() && (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()) && Math.random() < 0.0025) {
                                            // Same three-tier odds as parasites, with the duration
                                            // taken from NECROSISDURATION × 20.
                                            if (Math.random() < 0.1 || entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.5) {
                                                if (entity instanceof LivingEntity _entity)
                                                    _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION)) * 20), 2));
                                            } else if (Math.random() < 0.25 || entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.75) {
                                                if (entity instanceof LivingEntity _entity)
                                                    _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION)) * 20), 1));
                                            } else {
                                                if (entity instanceof LivingEntity _entity)
                                                    _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(), (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION)) * 20), 0));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Pneumonia is checked last and independently of the parasites/stroke split,
                    // so one update can add several different effects.
                    if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPNEUMONIA)) {
                        if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))) {
                            // PneumoniaRequirementsProcedure gets the full position, like flu and
                            // stroke.
                            if (PneumoniaRequirementsProcedure.execute(world, x, y, z, entity)) {
                                // Tier odds are as for parasites, but the duration is fixed at 60
                                // × 60 = 3600 instead of coming from a game rule.
                                if (Math.random() < 0.1 || entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.5) {
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get(), (int) ((60 * 60)), 2));
                                } else if (Math.random() < 0.25 || entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.75) {
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get(), (int) ((60 * 60)), 1));
                                } else {
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get(), (int) ((60 * 60)), 0));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
