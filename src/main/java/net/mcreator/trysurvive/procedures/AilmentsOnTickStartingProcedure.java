/*
 * Runs on every living-entity update and, for players only, hands out the mod's starting ailments:
 * fourteen boolean flags kept in the player's TrysurviveModVariables capability. A one-time pass,
 * guarded by the ailmentsstarting flag, rolls each ailment on its own with its own chance. After
 * it, while the player still has no ailment and startwithailment is unset, each tick rolls the
 * same ailments as an else-if chain with one tenth of those chances. When every roll fails, the
 * tick goes to StartingAilmentsMultiplyingProcedure instead. Each granted flag is synced, and a
 * chat line is sent unless the HOW2HARDCORE rule is on; Dementia also schedules six delayed
 * repeats.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AilmentsOnTickStartingProcedure {
	/**
	 * Fires for every living entity on each of its updates, not only players, so the Player check
	 * inside execute is what limits the work.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Passes the entity's f_19853_ as the world, so the game-rule reads below use the level
		// the entity is in.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	/**
	 * Entry point for other procedures that have no event; it forwards a null event, which the
	 * body never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Order matters: the one-time independent pass runs first, so the chain check further down in
	 * the same tick already sees any flag it just set.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup could be made on it.
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// Three gates: m_21223_() above zero (a non-living entity yields -1 and fails),
			// ailmentsstarting still false, and rule DISABLESTARTINGAILMENTS off. Reads use orElse
			// with a fresh PlayerVariables, so a player without the capability is judged by that
			// new object's default values.
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).ailmentsstarting
					&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DISABLESTARTINGAILMENTS) == false) {
				// First independent roll: Asthma at 15%. Unlike the later chain, every roll in
				// this pass is made whatever the others did, so one player can get several
				// ailments at once. A flag that is already true skips its roll.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma
						&& (Math.random() < 0.15)) {
					{
						// The write goes through ifPresent, so with no capability attached the
						// flag is not stored and the call has no effect.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sAsthma = _setval);
						// The sync comes after the write so the synced state includes the new
						// flag; one sync is made per granted ailment.
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					// The chat line is skipped when rule HOW2HARDCORE is on; it is also only sent
					// when m_5776_() on the player's f_19853_ returns false. The flag itself is
					// set either way.
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						// The false argument is passed to m_5661_ along with the fixed text; no
						// other data goes into the message.
						_player.m_5661_(new TextComponent(("You have Asthma")), (false));
					}
				}
				// Vitiligo at 1%, rolled with a fresh Math.random() call, so its outcome does not
				// depend on the Asthma roll above.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo
						&& (Math.random() < 0.01)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sVitiligo = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Vitiligo")), (false));
					}
				}
				// Crohn's Disease at 1%; same set, sync and message pattern as the rolls before
				// it.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease
						&& (Math.random() < 0.01)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sCrohnsDisease = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Crohn's Disease")), (false));
					}
				}
				// Dementia at 2.5%. Besides the flag and the first message, it is the only ailment
				// that schedules follow-up messages.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia
						&& (Math.random() < 0.025)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sDementia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					// The HOW2HARDCORE check wraps both the first message and all six timers, so
					// with the rule on no timers are created at all.
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false)) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(new TextComponent(("You have Dementia. ")), (false));
						}
						// Repeat the message after growing server-tick delays
						{
							// One-shot countdown created per diagnosis. It subscribes its own
							// instance to the Forge bus, counts server ticks and resends the
							// message once. It reads entity from the enclosing execute call, which
							// is allowed because that parameter is never reassigned.
							class DelayedDementiaMessage1 {
								/**
								 * Counts completed server ticks since start; each instance has its
								 * own counter, so timers never share progress.
								 */
								private int ticks = 0;
								/**
								 * Holds the int delay passed to start; ticks is compared against
								 * it, which is exact for the small whole numbers used here.
								 */
								private float waitTicks;
								private LevelAccessor world;

								/**
								 * Must be called once after construction: until it registers the
								 * instance, tick never fires and the message never comes.
								 */
								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										// With a delay of 50, the test first passes on the 50th
										// END phase after registration.
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								/**
								 * The instance takes itself off the bus before sending, so it can
								 * fire at most once even though tick would keep meeting ticks >=
								 * waitTicks on later ticks.
								 */
								private void run() {
									MinecraftForge.EVENT_BUS.unregister(this);
									// The entity is checked again because this runs long after the
									// diagnosis; the message still needs m_5776_() to be false on
									// that player's level.
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// First repeat after 50 server ticks.
							new DelayedDementiaMessage1().start(world, 50);
						}
						{
							class DelayedDementiaMessage2 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// All six timers start on the same tick and count on their own, so
							// this one fires 300 ticks after the diagnosis, not 300 after the
							// previous repeat.
							new DelayedDementiaMessage2().start(world, 300);
						}
						{
							class DelayedDementiaMessage3 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Third repeat at 600 ticks; each delay in the series is double the
							// one before it.
							new DelayedDementiaMessage3().start(world, 600);
						}
						{
							class DelayedDementiaMessage4 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Fourth repeat at 1200 ticks after the diagnosis.
							new DelayedDementiaMessage4().start(world, 1200);
						}
						{
							class DelayedDementiaMessage5 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Fifth repeat at 2400 ticks after the diagnosis.
							new DelayedDementiaMessage5().start(world, 2400);
						}
						{
							class DelayedDementiaMessage6 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Last repeat at 4800 ticks. If the server stops first, any timers
							// still waiting never run.
							new DelayedDementiaMessage6().start(world, 4800);
						}
					}
				}
				// ADHD at 2%.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD
						&& (Math.random() < 0.02)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sADHD = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have ADHD.")), (false));
					}
				}
				// Heart Sickness at 2.5%; the flag is t2sHearthSickness, while the chat text reads
				// Heart Sickness.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness
						&& (Math.random() < 0.025)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sHearthSickness = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Heart Sickness.")), (false));
					}
				}
				// Hemophilia at 1%.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia
						&& (Math.random() < 0.01)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sHemophilia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Hemophilia.")), (false));
					}
				}
				// Nyktophobia at 10%, the highest chance after Asthma and Allergy.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia
						&& (Math.random() < 0.1)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sNyktophobia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Nyktophobia.")), (false));
					}
				}
				// Arachnophobia at 6.1%.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia
						&& (Math.random() < 0.061)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sArachnophobia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Arachnophobia.")), (false));
					}
				}
				// Necrophobia at 5%.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia
						&& (Math.random() < 0.05)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sNecrophobia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Necrophobia.")), (false));
					}
				}
				// Stomach Ucler at 0.5%, the lowest chance in this pass; flag name and message use
				// the same spelling.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler
						&& (Math.random() < 0.005)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sStomachUcler = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Stomach Ucler.")), (false));
					}
				}
				// Schizophrenia at 1%.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sSchizophrenia
						&& (Math.random() < 0.01)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sSchizophrenia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Schizophrenia.")), (false));
					}
				}
				// Hyperhidrosis at 2.5%.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis
						&& (Math.random() < 0.025)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sHyperhidrosis = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Hyperhidrosis.")), (false));
					}
				}
				// Allergy at 15%, the last roll. Multiplying the fourteen miss chances (0.85 ×
				// 0.99 × 0.99 × 0.975 × … × 0.85) gives about 0.504, so roughly half of all
				// players leave this pass with no ailment and fall to the per-tick chain.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy
						&& (Math.random() < 0.15)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sAllergy = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Allergy.")), (false));
					}
				}
				{
					// Set after all rolls whatever their results, which closes this pass for good.
					// If the capability is absent the write does nothing, ailmentsstarting keeps
					// reading false and the pass runs again next tick.
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.ailmentsstarting = _setval);
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
				}
			}
			// A player left without any ailment gets at most one rolled per tick; otherwise the player is marked as having one
			if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) > 0
					&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DISABLESTARTINGAILMENTS) == false
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).startwithailment
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma == false
							&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo == false
									&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia == false
											&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease == false
													&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia == false
															&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia == false
																	&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler == false
																			&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sSchizophrenia == false
																					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD == false
																							&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness == false
																									&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == false
																											&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia == false
																													&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis == false
																															&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy == false)))))))))))))) {
				// Chain entry. The outer test already requires every flag to be false, so each
				// !flag test here passes and only the random draw decides. Chances are one tenth
				// of the first pass (Asthma 0.15 becomes 0.015). Draws are made in order and stop
				// at the first hit, so at most one ailment is granted per tick.
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma && (Math.random() < 0.015)) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sAsthma = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Asthma")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo
						&& (Math.random() < 0.001)) {
					{
						// Vitiligo at 0.1%, drawn only after the Asthma draw missed on this tick.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sVitiligo = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Vitiligo")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease
						&& (Math.random() < 0.001)) {
					{
						// Crohn's Disease at 0.1%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sCrohnsDisease = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Crohn's Disease")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDementia
						&& (Math.random() < 0.0025)) {
					{
						// Dementia at 0.25%. When granted on a later tick, this path sends its own
						// message and starts its own set of timers.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sDementia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					// As in the first pass, HOW2HARDCORE on means no message and no timers.
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false)) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(new TextComponent(("You have Dementia. ")), (false));
						}
						// Repeat the message after growing server-tick delays
						{
							// Same one-shot countdown as in the first pass: it registers in start,
							// counts END phases of the server tick, unregisters and sends once the
							// count reaches its delay.
							class DelayedDementiaMessage7 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Repeat 50 ticks after this chain's diagnosis.
							new DelayedDementiaMessage7().start(world, 50);
						}
						{
							class DelayedDementiaMessage8 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Repeat 300 ticks after the diagnosis; the timers run side by side,
							// not one after another.
							new DelayedDementiaMessage8().start(world, 300);
						}
						{
							class DelayedDementiaMessage9 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Repeat at 600 ticks.
							new DelayedDementiaMessage9().start(world, 600);
						}
						{
							class DelayedDementiaMessage10 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Repeat at 1200 ticks.
							new DelayedDementiaMessage10().start(world, 1200);
						}
						{
							class DelayedDementiaMessage11 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Repeat at 2400 ticks.
							new DelayedDementiaMessage11().start(world, 2400);
						}
						{
							class DelayedDementiaMessage12 {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									this.world = world;
									MinecraftForge.EVENT_BUS.register(this);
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
									MinecraftForge.EVENT_BUS.unregister(this);
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent(("You have Dementia.")), (false));
									}
								}
							}
							// Final repeat at 4800 ticks after the diagnosis.
							new DelayedDementiaMessage12().start(world, 4800);
						}
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sADHD
						&& (Math.random() < 0.002)) {
					{
						// ADHD at 0.2%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sADHD = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have ADHD.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness
						&& (Math.random() < 0.0025)) {
					{
						// Heart Sickness at 0.25%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sHearthSickness = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Heart Sickness.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia
						&& (Math.random() < 0.001)) {
					{
						// Hemophilia at 0.1%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sHemophilia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Hemophilia.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNyktophobia
						&& (Math.random() < 0.01)) {
					{
						// Nyktophobia at 1%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sNyktophobia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Nyktophobia.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sArachnophobia
						&& (Math.random() < 0.0061)) {
					{
						// Arachnophobia at 0.61%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sArachnophobia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Arachnophobia.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrophobia
						&& (Math.random() < 0.005)) {
					{
						// Necrophobia at 0.5%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sNecrophobia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Necrophobia.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler
						&& (Math.random() < 0.0005)) {
					{
						// Stomach Ucler at 0.05%, the least likely branch in the chain.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sStomachUcler = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Stomach Ucler.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sSchizophrenia
						&& (Math.random() < 0.001)) {
					{
						// Schizophrenia at 0.1%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sSchizophrenia = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Schizophrenia.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis
						&& (Math.random() < 0.0025)) {
					{
						// Hyperhidrosis at 0.25%.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sHyperhidrosis = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Hyperhidrosis.")), (false));
					}
				} else if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAllergy
						&& (Math.random() < 0.015)) {
					{
						// Allergy at 1.5%, the last draw. The chain's chances add up to 0.0651,
						// and with overlap taken into account about 6.3% of qualifying ticks grant
						// an ailment.
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.t2sAllergy = _setval);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> capability.syncPlayerVariables(entity));
					}
					if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE) == false) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())) {
						_player.m_5661_(new TextComponent(("You have Allergy.")), (false));
					}
				} else {
					// Reached on the roughly 93.7% of qualifying ticks where every draw missed,
					// with the same world and entity passed on unchanged.
					StartingAilmentsMultiplyingProcedure.execute(world, entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) > 0
					&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DISABLESTARTINGAILMENTS) == false) {
				{
					// Reached when the player is alive and DISABLESTARTINGAILMENTS is off but
					// startwithailment is already true or any flag is set. Once set, the chain's
					// test fails for good, so this write and its sync repeat on every later tick
					// for that player.
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.startwithailment = _setval);
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
				}
			}
		}
	}
}
