/*
 * Reacts to a living entity finishing the use of an item by changing per-player survival values
 * kept in the PLAYER_VARIABLES_CAPABILITY capability. Many of these changes happen in one-shot
 * tasks that wait a random number of server ticks before acting. onUseItemFinish passes the
 * event's level, entity and item to the private execute. That method runs independent item checks
 * in a fixed order: indigestion release, indigestion and parasite progression, a parasite roll or
 * reduction, necrosis and rabies clearing, buggy-food flags, and a release-prevention flag. Writes
 * go through ifPresent followed by syncPlayerVariables, while reads fall back to a fresh
 * PlayerVariables default.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModItems;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EatingFoodActionsProcedure {
	/**
	 * Called once per completed item use. The stack handed on is event.getItem(), and the level is
	 * read from the entity's f_19853_ field, so execute needs no separate world lookup.
	 */
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		// Both null checks keep execute from being called without an entity; a missing item stack
		// is not guarded here.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getItem());
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards a null event, and the private
	 * overload never reads its event parameter, so both paths behave identically.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	/**
	 * The checks below are not exclusive: a single item can match several of them. For example,
	 * f_42437_ matches both the necrosis block and the rabies block, so one meal schedules two
	 * separate delayed tasks. itemstack must be non-null, because every block calls m_41720_ on
	 * it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any capability read or task scheduling.
		if (entity == null)
			return;
		// The release path needs all of the following: the entity is a LivingEntity passing
		// m_21023_ for INDIGESTION, ImmunizedCheckProcedure returns true, and the consumed item
		// passes m_41472_.
		if ((entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()) && (ImmunizedCheckProcedure.execute(entity)))
				&& (itemstack.m_41720_().m_41472_())) {
			// The chance is (v + 1) * 0.1 + 0.5, where v is m_19564_ of the INDIGESTION instance.
			// v = 0 gives 0.6 and v = 2 gives 0.8. Any v of 5 or more gives at least 1.1, so the
			// roll always passes. m_21124_ is only reached after the same m_21023_ test succeeds.
			if (Math.random() < ((((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))
					? _livEnt65.m_21124_(TrysurviveModMobEffects.INDIGESTION.get()).m_19564_()
					: 0) + 1) * 0.1 + 0.5)) {
				// The stack from m_21205_ is tried first, and m_21206_ only when that one fails
				// m_41472_. If neither passes, nothing is scheduled even though the roll
				// succeeded. The delay is 40 + 200 / (x + 1) * random, where x is m_38744_ of that
				// stack's m_41473_. For example, x = 3 gives 200 / 4 = 50, so the delay falls
				// between 40 and 89 ticks.
				if (((entity instanceof LivingEntity _entGetArmor56 ? _entGetArmor56.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_())) {
					// One-shot task: runs once after waitTicks server ticks, then unregisters itself
					new Object() {
						// Counts END-phase server ticks seen since start registered this object.
						private int ticks = 0;
						// The int delay is widened to float. run fires on the first END tick at
						// which ticks reaches this value, so a delay of 0 fires on the very next
						// tick.
						private float waitTicks;
						// Stored after registration; this task's run reads only the captured
						// entity, never this field.
						private LevelAccessor world;

						// start must be called exactly once. Registering with
						// MinecraftForge.EVENT_BUS is what makes tick receive ServerTickEvent.
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// ServerTickEvent is posted for both START and END each tick. Counting
							// only END advances the counter once per server tick.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Runs at most once, because it unregisters this object before returning.
						private void run() {
							{
								// Adds (30 + 85 * random) times t2sIndigestionReleaseMultipliers
								// to t2sIndigestionRelease, reading both values when the task
								// fires rather than when the food was eaten. For example, with
								// release 10, multiplier 1 and random 0.5, the result is 10 + 72.5
								// = 82.5.
								double _setval = ((entity
										.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionRelease + (30.0 + 85.0 * Math.random())
										* ((entity
												.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionReleaseMultipliers));
								// ifPresent does nothing when the entity lacks the capability, so
								// the value computed from the default instance above is then
								// dropped.
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sIndigestionRelease = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Without this call, tick would keep invoking run on every later END
							// tick once the counter passed waitTicks.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) ((40 + 200 / (((entity instanceof LivingEntity _entGetArmor57 ? _entGetArmor57.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
							? (entity instanceof LivingEntity _entGetArmor58 ? _entGetArmor58.m_21205_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38744_()
							: 0) + 1) * Math.random())));
				} else if (((entity instanceof LivingEntity _entGetArmor59 ? _entGetArmor59.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_())) {
					// Same release task, chosen when the m_21206_ stack passes m_41472_. Its delay
					// divides 200 by x itself, with no + 1. For example, x = 4 gives 200 / 4 = 50,
					// a delay of 40 to 89 ticks.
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
							{
								// Same increment as the first release task, again read when the
								// task fires.
								double _setval = ((entity
										.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionRelease + (30.0 + 85.0 * Math.random())
										* ((entity
												.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionReleaseMultipliers));
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sIndigestionRelease = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (40 + 200
							/ ((entity instanceof LivingEntity _entGetArmor60 ? _entGetArmor60.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_()
									? (entity instanceof LivingEntity _entGetArmor61 ? _entGetArmor61.m_21206_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38744_()
									: 0)
							* Math.random()));
				}
			}
		}
		// Applies only when the consumed item passes m_41472_, is one of the eleven listed Items
		// constants, and the entity is in neither creative nor spectator mode when eating. The
		// game rules and countdowns are checked later, inside the task.
		if ((itemstack.m_41720_().m_41472_()) && ((itemstack.m_41720_() == Items.f_42658_) || (itemstack.m_41720_() == Items.f_42620_) || (itemstack.m_41720_() == Items.f_42675_)
				|| (itemstack.m_41720_() == Items.f_42485_) || (itemstack.m_41720_() == Items.f_42579_) || (itemstack.m_41720_() == Items.f_42581_) || (itemstack.m_41720_() == Items.f_42697_)
				|| (itemstack.m_41720_() == Items.f_42583_) || (itemstack.m_41720_() == Items.f_42526_) || (itemstack.m_41720_() == Items.f_42527_) || (itemstack.m_41720_() == Items.f_42529_))
				&& !((new Object() {
					// On a ServerPlayer, compares f_8941_.m_9290_() with GameType.CREATIVE. On a
					// Player whose level passes m_5776_, looks up the player entry through
					// Minecraft.m_91087_().m_91403_() by the id from m_36316_(); a null entry
					// counts as not creative.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						// Any entity that is neither a ServerPlayer nor a Player in a level
						// passing m_5776_ yields false, so such entities always pass the negated
						// mode checks.
						return false;
					}
				}.checkGamemode(entity)) || ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity))))) {
			// Waits 40 to 239 ticks, that is (int)(40 + 200 * random), before applying both
			// progressions.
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
					// Re-checks the APPLYINDIGESTION rule, a t2sindigestionRemainingCountdown of
					// zero or less, and both game modes when the task fires, because any of them
					// may have changed during the wait.
					if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYINDIGESTION)
							&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
									.t2sindigestionRemainingCountdown <= 0.0
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entity))
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entity))) {
						// An entity passing m_21023_ for IMMUNIZED gains the smaller increase: 30
						// to 70 instead of 90 to 270.
						if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(TrysurviveModMobEffects.IMMUNIZED.get()))) {
							{
								// Adds 30 + 40 * random to t2sindigestionprogression; for example,
								// random 0.25 adds 40.
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression + 30 + 40 * Math.random());
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sindigestionprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// With ADMINSHOWPROGRESSIONECT on, a Player is shown progression
							// divided by one hundredth of INFECTIONPROGRESSIONREQUIRED. For
							// example, a requirement of 1000 gives a divisor of 10, so a
							// progression of 150 is shown as 15.0 %.
							if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && (entity instanceof Player)) {
								Player _player = (Player) entity;
								// The message is sent only from a level failing m_5776_, so each
								// progression step produces a single message.
								if (!_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("Indigestion Progressed - "
											+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
													.t2sindigestionprogression / (this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100))
											+ " %"), (false));
							}
						} else {
							{
								// Non-immunized increase: 90 + 180 * random, giving 90 to 270; for
								// example, random 0.5 adds 180.
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression + 90 + 180 * Math.random());
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sindigestionprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && (entity instanceof Player)) {
								Player _player = (Player) entity;
								if (!_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("Indigestion Progressed - "
											+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
													.t2sindigestionprogression / (this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100))
											+ " %"), (false));
							}
						}
					}
					// Parasites are handled independently of indigestion, so one meal can advance
					// both when both rules are on and both countdowns are at zero or below.
					if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)
							&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
									.t2sParasitesRemainingCountdown <= 0.0
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entity))
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entity))) {
						// With m_21023_ on IMMUNIZED, t2sparasitesprogression rises by only 30 to
						// 60.
						if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(TrysurviveModMobEffects.IMMUNIZED.get()))) {
							{
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression + 30 + 30 * Math.random());
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sparasitesprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && (entity instanceof Player)) {
								Player _player = (Player) entity;
								if (!_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("Parasites Progressed - "
											+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
													.t2sparasitesprogression / (this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100))
											+ " %"), (false));
							}
						} else {
							{
								// Non-immunized parasite increase: 90 + 90 * random, giving 90 to
								// 180.
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression + 90 + 90 * Math.random());
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sparasitesprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && (entity instanceof Player)) {
								Player _player = (Player) entity;
								if (!_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("Parasites Progressed - "
											+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
													.t2sparasitesprogression / (this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100))
											+ " %"), (false));
							}
						}
					}
					// Unregisters whether or not either progression block ran, so a failed
					// re-check still ends the task.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (40 + 200 * Math.random()));
		}
		// For f_42455_: a 25 % roll, ImmunizedCheckProcedure returning true, and the
		// APPLYPARASITES rule on at the moment of eating. If any of these fails, control falls to
		// the f_42787_ test, which the same item cannot match.
		if (itemstack.m_41720_() == Items.f_42455_ && Math.random() < 0.25 && (ImmunizedCheckProcedure.execute(entity))
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)) {
			// Game modes are checked here before scheduling, and again inside run.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					return false;
				}
			}.checkGamemode(entity))) {
				// Waits 40 to 239 ticks before the parasite increase.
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
						// Re-checks the parasite countdown and both game modes when the task
						// fires, but not the APPLYPARASITES rule, which was only tested when
						// scheduling.
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
								.t2sParasitesRemainingCountdown <= 0.0
								&& !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										return false;
									}
								}.checkGamemode(entity))
								&& !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entity))) {
							// Here an immunized entity gains 90 to 180, the same as the
							// non-immunized range in the listed-item path. Other entities gain 160
							// to 280.
							if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(TrysurviveModMobEffects.IMMUNIZED.get()))) {
								{
									double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression + 90 + 90 * Math.random());
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sparasitesprogression = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && (entity instanceof Player)) {
									Player _player = (Player) entity;
									if (!_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("Parasites Progressed - "
												+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
														.t2sparasitesprogression / (this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100))
												+ " %"), (false));
								}
							} else {
								{
									// Non-immunized increase from this item: 160 + 120 * random;
									// for example, random 0.5 adds 220.
									double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression + 160 + 120 * Math.random());
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sparasitesprogression = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && (entity instanceof Player)) {
									Player _player = (Player) entity;
									if (!_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("Parasites Progressed - "
												+ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
														.t2sparasitesprogression / (this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100))
												+ " %"), (false));
								}
							}
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (40 + 200 * Math.random()));
			}
		} else if (itemstack.m_41720_() == Items.f_42787_) {
			// At 50 or more, progression drops by 20 to 50. The result cannot go below zero: at
			// exactly 50 the largest cut leaves just above 0. For example, 80 with random 0.5
			// becomes 45.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression >= 50.0) {
				{
					double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression - (20 + 30 * Math.random()));
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sparasitesprogression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression < 50.0) {
				{
					// Below 50, progression is cleared to 0 instead of reduced.
					double _setval = 0.0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sparasitesprogression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Set to 10 after either branch above, on every use of f_42787_, with no check on
				// its earlier value.
				double _setval = 10.0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2shoneybottleparasitescount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// f_42437_, f_42436_ and NECROSIS_HEALING_MIXTURE all take this path. Unlike the earlier
		// blocks, it does not require m_41472_ or any game-mode check.
		if (itemstack.m_41720_() == Items.f_42437_ || itemstack.m_41720_() == Items.f_42436_ || itemstack.m_41720_() == TrysurviveModItems.NECROSIS_HEALING_MIXTURE.get()) {
			// A t2sNecrosisRemainingCountdown under 1200 selects the short delay of 40 to 79
			// ticks; any higher value selects 75 to 399 ticks.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisRemainingCountdown < 1200.0) {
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

					// Clears t2snecrosisprogression and t2sNecrosisRemainingCountdown, then calls
					// m_21195_ with NECROSIS_EFFECT on a LivingEntity. Nothing here depends on
					// state at firing time.
					private void run() {
						{
							double _setval = 0.0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2snecrosisprogression = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0.0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sNecrosisRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (40 + 40 * Math.random()));
			} else {
				// Same clearing task as above, using the longer delay of (int)(75 + 325 * random).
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
						{
							double _setval = 0.0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2snecrosisprogression = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0.0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sNecrosisRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((TrysurviveModMobEffects.NECROSIS_EFFECT.get()));
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (75 + 325 * Math.random()));
			}
		}
		// Only f_42437_ and f_42436_ reach the rabies check; NECROSIS_HEALING_MIXTURE does not.
		if (itemstack.m_41720_() == Items.f_42437_ || itemstack.m_41720_() == Items.f_42436_) {
			// A t2sRabiesRemainingCountdown under 1200 gives a 40 to 79 tick delay; any higher
			// value gives 150 to 799 ticks.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown < 1200.0) {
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
						// m_20072_ is evaluated when the task fires. If it is false, neither the
						// countdown nor the effect changes, and the task still unregisters.
						if (entity.m_20072_()) {
							{
								double _setval = 0.0;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sRabiesRemainingCountdown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_((TrysurviveModMobEffects.RABIES_EFFECT.get()));
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (40 + 40 * Math.random()));
			} else {
				// Same conditional clearing task as above, with the longer delay of (int)(150 +
				// 650 * random).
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
						if (entity.m_20072_()) {
							{
								double _setval = 0.0;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sRabiesRemainingCountdown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_((TrysurviveModMobEffects.RABIES_EFFECT.get()));
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (150 + 650 * Math.random()));
			}
		}
		// Track eaten "buggy" foods until the matching advancement is done
		if (!(entity instanceof ServerPlayer _plr18 && _plr18.f_19853_ instanceof ServerLevel
				&& _plr18.m_8960_().m_135996_(_plr18.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:bu_ggy_food_achievement"))).m_8193_())) {
			// The else-if chain sets at most one flag per use, one field per listed item. This
			// includes f_42455_, which is not among the eleven items in the progression check.
			// This code only ever sets these flags to true.
			if (itemstack.m_41720_() == Items.f_42658_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodmutton = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42620_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodpotato = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42675_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodrottenpotato = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42485_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodporkchop = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42579_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodbeef = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42581_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodchicken = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42697_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodrabbit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42583_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodrottenflesh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42527_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodsalmon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42526_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodcod = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42529_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodpufferfish = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (itemstack.m_41720_() == Items.f_42455_) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodmilk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// For f_42589_, sets t2sIndigestionReleasePrevention only while it is still false, so
		// repeated uses do not trigger another sync.
		if ((itemstack.m_41720_() == Items.f_42589_)
				&& (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionReleasePrevention)) {
			{
				boolean _setval = true;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sIndigestionReleasePrevention = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
