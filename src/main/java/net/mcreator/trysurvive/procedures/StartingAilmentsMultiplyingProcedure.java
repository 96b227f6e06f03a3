/*
 * Picks one random starting ailment for a player who has none yet. execute returns early if the
 * player's capability data already shows startwithailment or any ailment flag; otherwise it walks
 * a fixed chain of ailments, rolling Math.random() against each one's chance and stopping at the
 * first hit. A hit sets that flag on PLAYER_VARIABLES_CAPABILITY, syncs it, and messages the
 * player unless the HOW2HARDCORE rule check is true. Dementia also registers six one-shot Forge
 * server-tick listeners that repeat its message later. If every roll misses, execute calls itself
 * and walks the chain again, so a call only finishes once a roll succeeds or the early-return gate
 * applies.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no fields; the only state that outlives a call is the capability flags it writes and the
 * Dementia listener objects left registered on the Forge event bus.
 */
public class StartingAilmentsMultiplyingProcedure {

	/**
	 * Safe to call repeatedly: after one ailment flag is stored, the gate below makes every later
	 * call a no-op. world is used only for the HOW2HARDCORE lookup and to hand to the Dementia
	 * listeners.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read or write, so nothing is rolled.
		if (entity == null)
			return;
		// Gate: any single true flag, including startwithailment (read here but never written in
		// this class), ends the call. The capability is looked up again for every flag. A missing
		// capability falls back to a fresh PlayerVariables, so the defaults of that class decide
		// the result in that case.
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables()).startwithailment || entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sAsthma
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sVitiligo
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sDementia
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sCrohnsDisease
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sArachnophobia
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrophobia
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sStomachUcler
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sSchizophrenia
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sADHD
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHearthSickness
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNyktophobia
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHyperhidrosis
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sAllergy) {
			return;
		}
		// Past the gate every flag is false, so this and every following negated flag test passes.
		// Each later branch sits in the else of the previous roll, so the chain order is the
		// priority order: an ailment is only rolled after every ailment above it missed on this
		// pass.
		if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sAsthma) {
			// Chances per pass add up to 0.0291 across the fourteen rolls, so a pass hits about
			// 2.9% of the time and a call recurses about 34 times on average before one ailment is
			// chosen.
			if (Math.random() < 0.0015) {
				{
					boolean _setval = true;
					// ifPresent writes and syncs only when the capability exists; if it does not,
					// nothing is stored, but this branch still does not recurse, so the call ends
					// anyway.
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sAsthma = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The flag is already set at this point; the rule check only decides whether the
				// player is told.
				if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
					// Messages go only to Player instances, and only when
					// _player.f_19853_.m_5776_() is false.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You have Asthma"), (false));
				}
			} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sVitiligo) {
				// Reached only after the Asthma roll missed, so the real chance of Vitiligo on a
				// pass is 0.001 × (1 − 0.0015) ≈ 0.000999.
				if (Math.random() < 0.001) {
					{
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sVitiligo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("You have Vitiligo"), (false));
					}
				} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
						.t2sCrohnsDisease) {
					// Third in line, after the Asthma and Vitiligo rolls both missed.
					if (Math.random() < 0.001) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sCrohnsDisease = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("You have Crohn's Disease"), (false));
						}
					} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
							.t2sDementia) {
						// At 0.0025 Dementia is one of the likelier picks, tied with Heart
						// Sickness and Hyperhidrosis and behind only Arachnophobia and
						// Necrophobia.
						if (Math.random() < 0.0025) {
							{
								boolean _setval = true;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sDementia = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The immediate message and all six delayed repeats below are inside
							// this check, so with the rule true none of them is scheduled.
							if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("You have Dementia. "), (false));
								{
									// One-shot delayed message: start registers the object on the
									// Forge event bus, tick counts server ticks, and run
									// unregisters it and sends the message. It reads entity from
									// the enclosing call, so the message targets the player who
									// rolled Dementia.
									class DementiaWait1 {
										private int ticks = 0;
										private float waitTicks;
										private LevelAccessor world;

										/**
										 * Must be called exactly once per object; a second call
										 * would register the same listener again.
										 */
										public void start(LevelAccessor world, int waitTicks) {
											this.waitTicks = waitTicks;
											this.world = world;
											MinecraftForge.EVENT_BUS.register(this);
										}

										@SubscribeEvent
										public void tick(TickEvent.ServerTickEvent event) {
											// Counting only the END phase makes ticks rise by one
											// per server tick rather than twice.
											if (event.phase == TickEvent.Phase.END) {
												this.ticks += 1;
												// waitTicks is a float but holds the whole-number
												// value passed to start, so with 50 the message
												// fires on the 50th END-phase tick.
												if (this.ticks >= this.waitTicks)
													run();
											}
										}

										/**
										 * Unregistering first stops further tick calls, so the
										 * message is sent once.
										 */
										private void run() {
											MinecraftForge.EVENT_BUS.unregister(this);
											// The same Player check and m_5776_ test as the
											// immediate message apply when the delay ends.
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Dementia."), (false));
										}
									}
									// 50 ticks is 2.5 seconds at the standard 20 ticks per second.
									new DementiaWait1().start(world, 50);
								}
								{
									// Same one-shot listener as DementiaWait1; only the delay
									// passed to start differs.
									class DementiaWait2 {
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
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Dementia."), (false));
										}
									}
									// 300 ticks, 15 seconds after the roll; all six listeners
									// count from their own registration, so the delays run in
									// parallel rather than adding up.
									new DementiaWait2().start(world, 300);
								}
								{
									class DementiaWait3 {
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
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Dementia."), (false));
										}
									}
									// 600 ticks, 30 seconds after the roll.
									new DementiaWait3().start(world, 600);
								}
								{
									class DementiaWait4 {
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
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Dementia."), (false));
										}
									}
									// 1200 ticks, one minute after the roll.
									new DementiaWait4().start(world, 1200);
								}
								{
									class DementiaWait5 {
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
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Dementia."), (false));
										}
									}
									// 2400 ticks, two minutes after the roll.
									new DementiaWait5().start(world, 2400);
								}
								{
									class DementiaWait6 {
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
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Dementia."), (false));
										}
									}
									// 4800 ticks, four minutes after the roll, is the last
									// reminder; after it no Dementia listener stays registered.
									new DementiaWait6().start(world, 4800);
								}
							}
						} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
								.t2sADHD) {
							// Fifth roll, reached only after Asthma, Vitiligo, Crohn's Disease and
							// Dementia all missed.
							if (Math.random() < 0.002) {
								{
									boolean _setval = true;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sADHD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("You have ADHD."), (false));
								}
							} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
									.t2sHearthSickness) {
								// The flag checked here is t2sHearthSickness, while the message
								// sent below reads Heart Sickness.
								if (Math.random() < 0.0025) {
									{
										boolean _setval = true;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sHearthSickness = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
										if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent("You have Heart Sickness."), (false));
									}
								} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
										.t2sHemophilia) {
									// Hemophilia is rolled after Heart Sickness missed, at 0.001.
									if (Math.random() < 0.001) {
										{
											boolean _setval = true;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sHemophilia = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You have Hemophilia."), (false));
										}
									} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
											.t2sNyktophobia) {
										// Nyktophobia uses the same 0.001 chance as Hemophilia.
										if (Math.random() < 0.001) {
											{
												boolean _setval = true;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sNyktophobia = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
												if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
													_player.m_5661_(new TextComponent("You have Nyktophobia."), (false));
											}
										} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
												.t2sArachnophobia) {
											// 0.0061 is the largest single chance in the chain, so
											// Arachnophobia is the likeliest pick despite sitting
											// ninth.
											if (Math.random() < 0.0061) {
												{
													boolean _setval = true;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sArachnophobia = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
													if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
														_player.m_5661_(new TextComponent("You have Arachnophobia."), (false));
												}
											} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
													.t2sNecrophobia) {
												// 0.005 makes Necrophobia the second likeliest pick.
												if (Math.random() < 0.005) {
													{
														boolean _setval = true;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sNecrophobia = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
														if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
															_player.m_5661_(new TextComponent("You have Necrophobia."), (false));
													}
												} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TrysurviveModVariables.PlayerVariables()).t2sStomachUcler) {
													// 0.0005 is the smallest chance in the chain, so
													// Stomach Ucler is the rarest pick.
													if (Math.random() < 0.0005) {
														{
															boolean _setval = true;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sStomachUcler = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
															if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
																_player.m_5661_(new TextComponent("You have Stomach Ucler."), (false));
														}
													} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TrysurviveModVariables.PlayerVariables()).t2sSchizophrenia) {
														// Schizophrenia is rolled after the Stomach Ucler
														// roll missed, at 0.001.
														if (Math.random() < 0.001) {
															{
																boolean _setval = true;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sSchizophrenia = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
																if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
																	_player.m_5661_(new TextComponent("You have Schizophrenia."), (false));
															}
														} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TrysurviveModVariables.PlayerVariables()).t2sHyperhidrosis) {
															// Thirteenth roll at 0.0025, equal to the Dementia
															// and Heart Sickness chances.
															if (Math.random() < 0.0025) {
																{
																	boolean _setval = true;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.ifPresent(capability -> {
																				capability.t2sHyperhidrosis = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																}
																if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
																	if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
																		_player.m_5661_(new TextComponent("You have Hyperhidrosis."), (false));
																}
															} else if (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TrysurviveModVariables.PlayerVariables()).t2sAllergy) {
																// Allergy is the final roll; when it misses, the
																// else below recurses and the whole chain restarts
																// from Asthma with every flag still false.
																if (Math.random() < 0.0015) {
																	{
																		boolean _setval = true;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.ifPresent(capability -> {
																					capability.t2sAllergy = _setval;
																					capability.syncPlayerVariables(entity);
																				});
																	}
																	// Same rule check as every other branch; only a hit
																	// on this last roll reaches it, since a miss
																	// recurses instead.
																	if (!(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE))) {
																		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
																			_player.m_5661_(new TextComponent("You have Allergy."), (false));
																	}
																} else {
																	// No ailment rolled this time, so roll again
																	StartingAilmentsMultiplyingProcedure.execute(world, entity);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
