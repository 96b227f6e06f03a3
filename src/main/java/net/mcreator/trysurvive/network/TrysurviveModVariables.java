/*
 * Keeps per-player survival values and one world-wide flag, saves them with the player and the
 * world, and mirrors the player values to that player's client. A capability provider attached to
 * each non-fake Player holds one PlayerVariables and saves or loads it through writeNBT and
 * readNBT. On login, respawn and dimension change the server sends it in a
 * PlayerVariablesSyncMessage, and the client handler copies each field into its own instance.
 * clonePlayer carries lasting fields across every clone but in-progress fields only when the clone
 * is not a death. MapVariables keeps the world flag in SavedData on the server and in one static
 * instance on the client.
 */
package net.mcreator.trysurvive.network;

import java.util.function.Supplier;

import net.mcreator.trysurvive.TrysurviveMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribed on the mod bus, so the two static init overloads run once during mod loading; Forge
 * tells them apart by their event parameter type, so both can share one name.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrysurviveModVariables {
	/**
	 * Runs during common setup on both sides, so the sync message is known to client and server
	 * before any player logs in and a sync is sent.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Encoder, decoder and handler are handed over together; the buffer method and the buffer
		// constructor must stay exact mirrors, because whatever buffer writes is what the
		// constructor must read back.
		TrysurviveMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Runs on the mod bus before any entity gets capabilities, which is what makes
	 * PLAYER_VARIABLES_CAPABILITY usable once players are created.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Without this registration the capability token would not resolve, and each getCapability
		// lookup below would fall back to a fresh, unattached PlayerVariables.
		event.register(PlayerVariables.class);
	}

	/**
	 * Has no bus argument, so it listens on Forge's default game event bus, where player login,
	 * respawn, dimension and clone events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Sends the saved values to the client right after login, since the client-side copy
		 * starts out with the field defaults and knows nothing of what was loaded from disk.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync is sent only when m_5776_ on the player's f_19853_ is false. If the player
			// carries no capability, orElse supplies a fresh default PlayerVariables, so a
			// defaults-only message is sent instead of nothing.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Forge posts the Clone event before this one during respawn, so the values sent here are
		 * the ones clonePlayer just copied into the new player entity.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same guard and fallback as the login handler; the new player entity is queried, not
			// the dead one.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Changing dimension builds a new client-side player, so the values are sent again to
		 * refill that player's capability.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same guard and fallback as the login handler, applied to the player that arrived in
			// the new dimension.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		/**
		 * Moves values from the old player entity to the new one whenever Forge clones a player,
		 * after death or when a player returns from the End. Without this the new entity keeps
		 * only its field defaults.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Called before reading the original's capability, which Forge invalidates once the
			// old entity is removed; without it the lookup would give the orElse fallback and
			// every copy below would read defaults.
			event.getOriginal().revive();
			// If the original still has no capability, a fresh PlayerVariables is read, so the
			// copies below write field defaults into the clone.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			// The clone's own attached instance is fetched so writes land in what gets saved and
			// synced; if it were missing, the writes would go into a throwaway object and be lost.
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()));
			// Fields from here down to the death check are copied on every clone, death included,
			// so they outlast death. For example an original t2sScars of 3 becomes 3 on the
			// respawned player, not the initial 0.
			clone.t2sScars = original.t2sScars;
			clone.FluNeverHappened = original.FluNeverHappened;
			clone.t2sAsthma = original.t2sAsthma;
			clone.t2sVitiligo = original.t2sVitiligo;
			clone.t2sCrohnsDisease = original.t2sCrohnsDisease;
			clone.t2sDementia = original.t2sDementia;
			clone.t2sADHD = original.t2sADHD;
			clone.t2sHearthSickness = original.t2sHearthSickness;
			clone.t2sHemophilia = original.t2sHemophilia;
			clone.t2sNyktophobia = original.t2sNyktophobia;
			clone.t2sArachnophobia = original.t2sArachnophobia;
			clone.t2sNecrophobia = original.t2sNecrophobia;
			clone.t2sStomachUcler = original.t2sStomachUcler;
			clone.t2sSchizophrenia = original.t2sSchizophrenia;
			clone.t2sHyperhidrosis = original.t2sHyperhidrosis;
			clone.t2sAllergy = original.t2sAllergy;
			clone.ailmentsstarting = original.ailmentsstarting;
			clone.startwithailment = original.startwithailment;
			clone.StressBlockCountdown = original.StressBlockCountdown;
			clone.t2sGlobalSicknessIncrease = original.t2sGlobalSicknessIncrease;
			clone.t2sKidneyFailure = original.t2sKidneyFailure;
			clone.t2sLymphoma = original.t2sLymphoma;
			clone.t2sCardioRespiratoryMalfunction = original.t2sCardioRespiratoryMalfunction;
			clone.t2sEnteritis = original.t2sEnteritis;
			clone.t2sEncefalopatia = original.t2sEncefalopatia;
			clone.t2sApnea = original.t2sApnea;
			clone.t2sBrainNeoplasm = original.t2sBrainNeoplasm;
			clone.t2sContractures = original.t2sContractures;
			clone.NecrosisImmunityBooster = original.NecrosisImmunityBooster;
			clone.RabiesVaccine = original.RabiesVaccine;
			clone.FluVaccine = original.FluVaccine;
			clone.t2sScarred = original.t2sScarred;
			clone.ParasitesImmunityBooster = original.ParasitesImmunityBooster;
			clone.PneumoniaImmunityBooster = original.PneumoniaImmunityBooster;
			clone.t2spermanentburns = original.t2spermanentburns;
			clone.T2STimeSpentInGame = original.T2STimeSpentInGame;
			clone.necrosisneverhappened = original.necrosisneverhappened;
			clone.parasitesneverhappened = original.parasitesneverhappened;
			clone.rabiesneverhappened = original.rabiesneverhappened;
			clone.strokeneverhappened = original.strokeneverhappened;
			clone.t2sPatientZeroBugcheck = original.t2sPatientZeroBugcheck;
			clone.t2syouhaveanyailment = original.t2syouhaveanyailment;
			clone.t2sSunSonCountdown = original.t2sSunSonCountdown;
			clone.t2sbuggyfoodbeef = original.t2sbuggyfoodbeef;
			clone.t2sbuggyfoodchicken = original.t2sbuggyfoodchicken;
			clone.t2sbuggyfoodcod = original.t2sbuggyfoodcod;
			clone.t2sbuggyfoodmilk = original.t2sbuggyfoodmilk;
			clone.t2sbuggyfoodmutton = original.t2sbuggyfoodmutton;
			clone.t2sbuggyfoodporkchop = original.t2sbuggyfoodporkchop;
			clone.t2sbuggyfoodpotato = original.t2sbuggyfoodpotato;
			clone.t2sbuggyfoodpufferfish = original.t2sbuggyfoodpufferfish;
			clone.t2sbuggyfoodrabbit = original.t2sbuggyfoodrabbit;
			clone.t2sbuggyfoodrottenflesh = original.t2sbuggyfoodrottenflesh;
			clone.t2sbuggyfoodrottenpotato = original.t2sbuggyfoodrottenpotato;
			clone.t2sbuggyfoodsalmon = original.t2sbuggyfoodsalmon;
			// Fields inside this block are copied only when the clone is not a death, such as a
			// return from the End. After a death they keep the new player's field defaults, so an
			// original t2sStress of 80 becomes 0 and t2sfluprogression goes back to 200.
			if (!event.isWasDeath()) {
				// A new field must be added to exactly one of the two groups; a field left out of
				// both is reset to its default on every clone, death or not.
				clone.t2sSevereBurnsRemainingCountdown = original.t2sSevereBurnsRemainingCountdown;
				clone.t2sScorchRemainingCountdown = original.t2sScorchRemainingCountdown;
				clone.t2sfluprogression = original.t2sfluprogression;
				clone.t2sparasitesprogression = original.t2sparasitesprogression;
				clone.t2sstrokeprogression = original.t2sstrokeprogression;
				clone.t2snecrosisprogression = original.t2snecrosisprogression;
				clone.t2srabiesprogression = original.t2srabiesprogression;
				clone.t2spneumoniaprogression = original.t2spneumoniaprogression;
				clone.t2sFluRemainingCountdown = original.t2sFluRemainingCountdown;
				clone.t2sFluLvl1 = original.t2sFluLvl1;
				clone.t2sFluLvl2 = original.t2sFluLvl2;
				clone.t2sFluLvl3 = original.t2sFluLvl3;
				clone.t2sParasitesRemainingCountdown = original.t2sParasitesRemainingCountdown;
				clone.t2sParasitesLvl1 = original.t2sParasitesLvl1;
				clone.t2sParasitesLvl2 = original.t2sParasitesLvl2;
				clone.t2sParasitesLvl3 = original.t2sParasitesLvl3;
				clone.t2sStrokeRemainingCountdown = original.t2sStrokeRemainingCountdown;
				clone.t2sStrokeLvl1 = original.t2sStrokeLvl1;
				clone.t2sStrokeLvl2 = original.t2sStrokeLvl2;
				clone.t2sStrokeLvl3 = original.t2sStrokeLvl3;
				clone.t2sNecrosisRemainingCountdown = original.t2sNecrosisRemainingCountdown;
				clone.t2sNecrosisLvl1 = original.t2sNecrosisLvl1;
				clone.t2sNecrosisLvl2 = original.t2sNecrosisLvl2;
				clone.t2sNecrosisLvl3 = original.t2sNecrosisLvl3;
				clone.t2sRabiesRemainingCountdown = original.t2sRabiesRemainingCountdown;
				clone.t2sRabiesLvl1 = original.t2sRabiesLvl1;
				clone.t2sRabiesLvl2 = original.t2sRabiesLvl2;
				clone.t2sRabiesLvl3 = original.t2sRabiesLvl3;
				clone.t2sPneumoniaRemainingCountdown = original.t2sPneumoniaRemainingCountdown;
				clone.t2sPneumoniaLvl1 = original.t2sPneumoniaLvl1;
				clone.t2sPneumoniaLvl2 = original.t2sPneumoniaLvl2;
				clone.t2sPneumoniaLvl3 = original.t2sPneumoniaLvl3;
				clone.t2sDeepWoundsRemainingCountdown = original.t2sDeepWoundsRemainingCountdown;
				clone.t2sDeepWoundsLvl1 = original.t2sDeepWoundsLvl1;
				clone.t2sDeepWoundsLvl2 = original.t2sDeepWoundsLvl2;
				clone.t2sDeepWoundsLvl3 = original.t2sDeepWoundsLvl3;
				clone.t2sFeverRemainingCountdown = original.t2sFeverRemainingCountdown;
				clone.t2sFeverLvl1 = original.t2sFeverLvl1;
				clone.t2sFeverLvl2 = original.t2sFeverLvl2;
				clone.t2sFeverLvl3 = original.t2sFeverLvl3;
				clone.t2sColdRemainingCountdown = original.t2sColdRemainingCountdown;
				clone.t2sColdLvl1 = original.t2sColdLvl1;
				clone.t2sColdLvl2 = original.t2sColdLvl2;
				clone.t2sColdLvl3 = original.t2sColdLvl3;
				clone.t2sCleanliness = original.t2sCleanliness;
				clone.t2sStress = original.t2sStress;
				clone.t2sTemperature = original.t2sTemperature;
				clone.t2scoldprogression = original.t2scoldprogression;
				clone.t2sFatigue = original.t2sFatigue;
				clone.t2sFatigueCheck = original.t2sFatigueCheck;
				clone.t2sFatigueRenewalCheck = original.t2sFatigueRenewalCheck;
				clone.t2sFatigueMultiplier = original.t2sFatigueMultiplier;
				clone.t2sindigestionRemainingCountdown = original.t2sindigestionRemainingCountdown;
				clone.t2sIndigestionLvl1 = original.t2sIndigestionLvl1;
				clone.t2sIndigestionLvl2 = original.t2sIndigestionLvl2;
				clone.t2sIndigestionLvl3 = original.t2sIndigestionLvl3;
				clone.t2sindigestionprogression = original.t2sindigestionprogression;
				clone.t2sIndigestionRelease = original.t2sIndigestionRelease;
				clone.t2sfeverprogression = original.t2sfeverprogression;
				clone.t2sExhaustion = original.t2sExhaustion;
				clone.t2sburningairofnether = original.t2sburningairofnether;
				clone.t2scoldhealing = original.t2scoldhealing;
				clone.t2sallergicasthma = original.t2sallergicasthma;
				clone.t2sallergyattackblock = original.t2sallergyattackblock;
				clone.t2sScorchlvl1 = original.t2sScorchlvl1;
				clone.t2sScorchlvl2 = original.t2sScorchlvl2;
				clone.t2sScorchlvl3 = original.t2sScorchlvl3;
				clone.t2sminerspoisoning = original.t2sminerspoisoning;
				clone.t2sBleedingLvl1 = original.t2sBleedingLvl1;
				clone.t2sBleedingLvl2 = original.t2sBleedingLvl2;
				clone.t2sBleedingLvl3 = original.t2sBleedingLvl3;
				clone.t2sBleedingRemainingCountdown = original.t2sBleedingRemainingCountdown;
				clone.t2sbleedingprogression = original.t2sbleedingprogression;
				clone.t2sHeartSicknessProgression = original.t2sHeartSicknessProgression;
				clone.t2sHeartSicknessCountdown = original.t2sHeartSicknessCountdown;
				clone.T2STemperatureModifier = original.T2STemperatureModifier;
				clone.t2sdeepwoundsprogression = original.t2sdeepwoundsprogression;
				clone.t2sBleedingPlasterPrevention = original.t2sBleedingPlasterPrevention;
				clone.t2sDrowning = original.t2sDrowning;
				clone.t2sExhaustionMessageCount = original.t2sExhaustionMessageCount;
				clone.t2sExhaustionValue = original.t2sExhaustionValue;
				clone.t2sFatigueRenewal = original.t2sFatigueRenewal;
				clone.t2sIndigestionReleaseMultipliers = original.t2sIndigestionReleaseMultipliers;
				clone.t2sIndigestionReleasePrevention = original.t2sIndigestionReleasePrevention;
				clone.t2sTemperatureMessageCount = original.t2sTemperatureMessageCount;
				clone.t2sTemperatureModifierChangeCooldown = original.t2sTemperatureModifierChangeCooldown;
				clone.t2sUnclearableBlindnessCountdown = original.t2sUnclearableBlindnessCountdown;
				clone.t2sUnclearableHungerCountdown = original.t2sUnclearableHungerCountdown;
				clone.t2sUnclearableNauseaCountdown = original.t2sUnclearableNauseaCountdown;
				clone.t2sUnclearableWitherCountdown = original.t2sUnclearableWitherCountdown;
				clone.t2sUnclearableWitherLevel = original.t2sUnclearableWitherLevel;
				clone.t2sblindnessprogression = original.t2sblindnessprogression;
				clone.t2shungerprogression = original.t2shungerprogression;
				clone.t2snauseaprogression = original.t2snauseaprogression;
				clone.t2switherprogression = original.t2switherprogression;
				clone.t2shoneybottleparasitescount = original.t2shoneybottleparasitescount;
				clone.t2ssensedtemperature = original.t2ssensedtemperature;
				clone.t2spresleepingsensedtemperature = original.t2spresleepingsensedtemperature;
				clone.t2ssleepingcheck = original.t2ssleepingcheck;
			}
		}
	}

	/**
	 * Looked up by the generic type captured in the anonymous CapabilityToken subclass; it stays
	 * unusable until init(RegisterCapabilitiesEvent) has registered PlayerVariables. Every lookup
	 * in this class compares against this one constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	/**
	 * Both attaches itself to players, through its static event method on the game bus, and serves
	 * as the per-player capability holder. Each instance owns one PlayerVariables for one player
	 * entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Forge posts this event for each new entity on both the logical server and the client, so
		 * the client's player also gets an instance that the sync handler can fill.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities that are not FakePlayer get the capability, so any other entity
			// answers capability lookups with the orElse fallback.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("trysurvive", "player_variables"),
						new PlayerVariablesProvider());
		}

		/**
		 * The single value instance for this player; every caller that reaches it through the
		 * capability shares and changes the same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Built lazily around the same playerVariables field, so each cast of it below yields that
		 * one object and never a copy.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * Answers only for PLAYER_VARIABLES_CAPABILITY and empty for any other capability; the
		 * side argument is ignored, so every direction, null included, gives the same result.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// cast only changes the generic type to match the caller's request; the instance
			// compared against is the static constant above.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Forge calls this when the player is saved, so the fields go to disk in the tag built by
		 * writeNBT.
		 */
		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		/**
		 * Forge calls this with the stored tag when the player is loaded; readNBT then overwrites
		 * the fields in place on the existing instance.
		 */
		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder for one player's values. Adding a field takes five matching edits: the
	 * declaration, writeNBT, readNBT, the copy in the sync handler, and a copy in one of
	 * clonePlayer's two groups; a field missing from any of them is lost on save, on sync or on
	 * clone.
	 */
	public static class PlayerVariables {
		/**
		 * Fields with RemainingCountdown in their name start at 0 and are among those clonePlayer
		 * copies only when the clone is not a death.
		 */
		public double t2sSevereBurnsRemainingCountdown = 0;
		public double t2sScorchRemainingCountdown = 0;
		/**
		 * The six progression fields from here start at 200, unlike the other progression fields
		 * below, which start at 0; that is the value a respawned player gets back after a death.
		 */
		public double t2sfluprogression = 200;
		public double t2sparasitesprogression = 200;
		public double t2sstrokeprogression = 200;
		public double t2snecrosisprogression = 200;
		public double t2srabiesprogression = 200;
		public double t2spneumoniaprogression = 200;
		/**
		 * Ailments from here follow one pattern: a double countdown followed by three Lvl1, Lvl2
		 * and Lvl3 booleans, written, read, synced and cloned side by side.
		 */
		public double t2sFluRemainingCountdown = 0;
		public boolean t2sFluLvl1 = false;
		public boolean t2sFluLvl2 = false;
		public boolean t2sFluLvl3 = false;
		public double t2sParasitesRemainingCountdown = 0;
		public boolean t2sParasitesLvl1 = false;
		public boolean t2sParasitesLvl2 = false;
		public boolean t2sParasitesLvl3 = false;
		public double t2sStrokeRemainingCountdown = 0;
		public boolean t2sStrokeLvl1 = false;
		public boolean t2sStrokeLvl2 = false;
		public boolean t2sStrokeLvl3 = false;
		public double t2sNecrosisRemainingCountdown = 0;
		public boolean t2sNecrosisLvl1 = false;
		public boolean t2sNecrosisLvl2 = false;
		public boolean t2sNecrosisLvl3 = false;
		public double t2sRabiesRemainingCountdown = 0;
		public boolean t2sRabiesLvl1 = false;
		public boolean t2sRabiesLvl2 = false;
		public boolean t2sRabiesLvl3 = false;
		public double t2sPneumoniaRemainingCountdown = 0;
		public boolean t2sPneumoniaLvl1 = false;
		public boolean t2sPneumoniaLvl2 = false;
		public boolean t2sPneumoniaLvl3 = false;
		public double t2sDeepWoundsRemainingCountdown = 0;
		public boolean t2sDeepWoundsLvl1 = false;
		public boolean t2sDeepWoundsLvl2 = false;
		public boolean t2sDeepWoundsLvl3 = false;
		public double t2sFeverRemainingCountdown = 0;
		public boolean t2sFeverLvl1 = false;
		public boolean t2sFeverLvl2 = false;
		public boolean t2sFeverLvl3 = false;
		public double t2sColdRemainingCountdown = 0;
		public boolean t2sColdLvl1 = false;
		public boolean t2sColdLvl2 = false;
		public boolean t2sColdLvl3 = false;
		/**
		 * t2sCleanliness starts at 500 and t2sTemperature at 250, and a respawned player gets
		 * those values back after a death.
		 */
		public double t2sCleanliness = 500;
		public double t2sStress = 0;
		public double t2sTemperature = 250;
		/**
		 * Unlike the countdowns, t2sScars and the boolean flags after it are in clonePlayer's
		 * group copied on every clone, so they persist through death.
		 */
		public double t2sScars = 0;
		/**
		 * The flags ending in NeverHappened or neverhappened start true while almost every other
		 * boolean here starts false, and they also persist through death.
		 */
		public boolean FluNeverHappened = true;
		public boolean t2sAsthma = false;
		public boolean t2sVitiligo = false;
		public boolean t2sCrohnsDisease = false;
		public boolean t2sDementia = false;
		public boolean t2sADHD = false;
		public boolean t2sHearthSickness = false;
		public boolean t2sHemophilia = false;
		public boolean t2sNyktophobia = false;
		public boolean t2sArachnophobia = false;
		public boolean t2sNecrophobia = false;
		public boolean t2sStomachUcler = false;
		public boolean t2sSchizophrenia = false;
		public boolean t2sHyperhidrosis = false;
		public boolean t2sAllergy = false;
		/**
		 * ailmentsstarting and startwithailment are in clonePlayer's group copied on every clone,
		 * so their values survive death.
		 */
		public boolean ailmentsstarting = false;
		public boolean startwithailment = false;
		public double StressBlockCountdown = 0;
		public double t2sGlobalSicknessIncrease = 0;
		public boolean t2sKidneyFailure = false;
		public boolean t2sLymphoma = false;
		public boolean t2sCardioRespiratoryMalfunction = false;
		public boolean t2sEnteritis = false;
		public boolean t2sEncefalopatia = false;
		public boolean t2sApnea = false;
		public boolean t2sBrainNeoplasm = false;
		public double t2scoldprogression = 0;
		/**
		 * t2sFatigue starts at 500 and t2sFatigueRenewalCheck at 1; both are reset to these values
		 * when the player dies.
		 */
		public double t2sFatigue = 500;
		public boolean t2sFatigueCheck = false;
		public double t2sFatigueRenewalCheck = 1;
		public double t2sFatigueMultiplier = 0;
		public double t2sindigestionRemainingCountdown = 0;
		public boolean t2sIndigestionLvl1 = false;
		public boolean t2sIndigestionLvl2 = false;
		public boolean t2sIndigestionLvl3 = false;
		public double t2sindigestionprogression = 0;
		public double t2sIndigestionRelease = 0;
		public double t2sfeverprogression = 0;
		public double t2sExhaustion = 0;
		public double t2sburningairofnether = 0;
		public double t2scoldhealing = 0;
		public boolean t2sallergicasthma = false;
		public boolean t2sallergyattackblock = false;
		public boolean t2sScorchlvl1 = false;
		public boolean t2sScorchlvl2 = false;
		public boolean t2sScorchlvl3 = false;
		public double t2sminerspoisoning = 0;
		public boolean t2sBleedingLvl1 = false;
		public boolean t2sBleedingLvl2 = false;
		public boolean t2sBleedingLvl3 = false;
		public double t2sBleedingRemainingCountdown = 0;
		public double t2sbleedingprogression = 0;
		public double t2sHeartSicknessProgression = 0;
		public double t2sHeartSicknessCountdown = 0;
		public boolean t2sContractures = false;
		public boolean NecrosisImmunityBooster = false;
		public boolean RabiesVaccine = false;
		public boolean FluVaccine = false;
		public boolean t2sScarred = false;
		public boolean ParasitesImmunityBooster = false;
		public boolean PneumoniaImmunityBooster = false;
		/**
		 * Starts at 4, not 0, and is copied only on non-death clones, so after death it returns to
		 * 4.
		 */
		public double T2STemperatureModifier = 4;
		public double t2sdeepwoundsprogression = 0;
		public boolean t2spermanentburns = false;
		public double T2STimeSpentInGame = 0;
		public boolean necrosisneverhappened = true;
		public boolean parasitesneverhappened = true;
		public boolean rabiesneverhappened = true;
		public boolean strokeneverhappened = true;
		public boolean t2sPatientZeroBugcheck = false;
		public boolean t2syouhaveanyailment = false;
		/**
		 * Starts at 10800 and, unlike the countdowns reset on death, is copied on every clone.
		 */
		public double t2sSunSonCountdown = 10800;
		public boolean t2sbuggyfoodbeef = false;
		public boolean t2sbuggyfoodchicken = false;
		public boolean t2sbuggyfoodcod = false;
		public boolean t2sbuggyfoodmilk = false;
		public boolean t2sbuggyfoodmutton = false;
		public boolean t2sbuggyfoodporkchop = false;
		public boolean t2sbuggyfoodpotato = false;
		public boolean t2sbuggyfoodpufferfish = false;
		public boolean t2sbuggyfoodrabbit = false;
		public boolean t2sbuggyfoodrottenflesh = false;
		public boolean t2sbuggyfoodrottenpotato = false;
		public boolean t2sbuggyfoodsalmon = false;
		public boolean t2sBleedingPlasterPrevention = false;
		public double t2sDrowning = 0;
		public double t2sExhaustionMessageCount = 0;
		public double t2sExhaustionValue = 0;
		public double t2sFatigueRenewal = 0;
		/**
		 * Starts at 1, not 0, and returns to 1 after a death because it is only kept on non-death
		 * clones.
		 */
		public double t2sIndigestionReleaseMultipliers = 1;
		public boolean t2sIndigestionReleasePrevention = false;
		/**
		 * Starts at 4 like T2STemperatureModifier, and is likewise reset to 4 after a death.
		 */
		public double t2sTemperatureMessageCount = 4;
		public double t2sTemperatureModifierChangeCooldown = 0;
		public double t2sUnclearableBlindnessCountdown = 0;
		public double t2sUnclearableHungerCountdown = 0;
		public double t2sUnclearableNauseaCountdown = 0;
		public double t2sUnclearableWitherCountdown = 0;
		public double t2sUnclearableWitherLevel = 0;
		public double t2sblindnessprogression = 0;
		public double t2shungerprogression = 0;
		public double t2snauseaprogression = 0;
		public double t2switherprogression = 0;
		public double t2shoneybottleparasitescount = 0;
		public double t2ssensedtemperature = 0;
		public double t2spresleepingsensedtemperature = 0;
		public boolean t2ssleepingcheck = false;

		/**
		 * Sends this instance to its own player only; entities that are not a ServerPlayer,
		 * including any client-side player, make this a no-op.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The pattern match both checks the type and binds serverPlayer, which the PLAYER
			// target then uses as the only recipient; the message wraps this object itself, not a
			// copy, and is encoded through writeNBT.
			if (entity instanceof ServerPlayer serverPlayer)
				TrysurviveMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds the tag used both for saving to disk and for the network message, so the keys
		 * here are the shared format read back by readNBT.
		 */
		public Tag writeNBT() {
			// A new compound is made on each call, so the returned tag never shares state with an
			// earlier save or sync.
			CompoundTag nbt = new CompoundTag();
			// Each field is stored under a key spelled exactly like its field name; readNBT looks
			// up the same strings, so renaming a key on only one side silently drops that value.
			nbt.m_128347_("t2sSevereBurnsRemainingCountdown", t2sSevereBurnsRemainingCountdown);
			nbt.m_128347_("t2sScorchRemainingCountdown", t2sScorchRemainingCountdown);
			nbt.m_128347_("t2sfluprogression", t2sfluprogression);
			nbt.m_128347_("t2sparasitesprogression", t2sparasitesprogression);
			nbt.m_128347_("t2sstrokeprogression", t2sstrokeprogression);
			nbt.m_128347_("t2snecrosisprogression", t2snecrosisprogression);
			nbt.m_128347_("t2srabiesprogression", t2srabiesprogression);
			nbt.m_128347_("t2spneumoniaprogression", t2spneumoniaprogression);
			nbt.m_128347_("t2sFluRemainingCountdown", t2sFluRemainingCountdown);
			nbt.m_128379_("t2sFluLvl1", t2sFluLvl1);
			nbt.m_128379_("t2sFluLvl2", t2sFluLvl2);
			nbt.m_128379_("t2sFluLvl3", t2sFluLvl3);
			nbt.m_128347_("t2sParasitesRemainingCountdown", t2sParasitesRemainingCountdown);
			nbt.m_128379_("t2sParasitesLvl1", t2sParasitesLvl1);
			nbt.m_128379_("t2sParasitesLvl2", t2sParasitesLvl2);
			nbt.m_128379_("t2sParasitesLvl3", t2sParasitesLvl3);
			nbt.m_128347_("t2sStrokeRemainingCountdown", t2sStrokeRemainingCountdown);
			nbt.m_128379_("t2sStrokeLvl1", t2sStrokeLvl1);
			nbt.m_128379_("t2sStrokeLvl2", t2sStrokeLvl2);
			nbt.m_128379_("t2sStrokeLvl3", t2sStrokeLvl3);
			nbt.m_128347_("t2sNecrosisRemainingCountdown", t2sNecrosisRemainingCountdown);
			nbt.m_128379_("t2sNecrosisLvl1", t2sNecrosisLvl1);
			nbt.m_128379_("t2sNecrosisLvl2", t2sNecrosisLvl2);
			nbt.m_128379_("t2sNecrosisLvl3", t2sNecrosisLvl3);
			nbt.m_128347_("t2sRabiesRemainingCountdown", t2sRabiesRemainingCountdown);
			nbt.m_128379_("t2sRabiesLvl1", t2sRabiesLvl1);
			nbt.m_128379_("t2sRabiesLvl2", t2sRabiesLvl2);
			nbt.m_128379_("t2sRabiesLvl3", t2sRabiesLvl3);
			nbt.m_128347_("t2sPneumoniaRemainingCountdown", t2sPneumoniaRemainingCountdown);
			nbt.m_128379_("t2sPneumoniaLvl1", t2sPneumoniaLvl1);
			nbt.m_128379_("t2sPneumoniaLvl2", t2sPneumoniaLvl2);
			nbt.m_128379_("t2sPneumoniaLvl3", t2sPneumoniaLvl3);
			nbt.m_128347_("t2sDeepWoundsRemainingCountdown", t2sDeepWoundsRemainingCountdown);
			nbt.m_128379_("t2sDeepWoundsLvl1", t2sDeepWoundsLvl1);
			nbt.m_128379_("t2sDeepWoundsLvl2", t2sDeepWoundsLvl2);
			nbt.m_128379_("t2sDeepWoundsLvl3", t2sDeepWoundsLvl3);
			nbt.m_128347_("t2sFeverRemainingCountdown", t2sFeverRemainingCountdown);
			nbt.m_128379_("t2sFeverLvl1", t2sFeverLvl1);
			nbt.m_128379_("t2sFeverLvl2", t2sFeverLvl2);
			nbt.m_128379_("t2sFeverLvl3", t2sFeverLvl3);
			nbt.m_128347_("t2sColdRemainingCountdown", t2sColdRemainingCountdown);
			nbt.m_128379_("t2sColdLvl1", t2sColdLvl1);
			nbt.m_128379_("t2sColdLvl2", t2sColdLvl2);
			nbt.m_128379_("t2sColdLvl3", t2sColdLvl3);
			nbt.m_128347_("t2sCleanliness", t2sCleanliness);
			nbt.m_128347_("t2sStress", t2sStress);
			nbt.m_128347_("t2sTemperature", t2sTemperature);
			nbt.m_128347_("t2sScars", t2sScars);
			nbt.m_128379_("FluNeverHappened", FluNeverHappened);
			nbt.m_128379_("t2sAsthma", t2sAsthma);
			nbt.m_128379_("t2sVitiligo", t2sVitiligo);
			nbt.m_128379_("t2sCrohnsDisease", t2sCrohnsDisease);
			nbt.m_128379_("t2sDementia", t2sDementia);
			nbt.m_128379_("t2sADHD", t2sADHD);
			nbt.m_128379_("t2sHearthSickness", t2sHearthSickness);
			nbt.m_128379_("t2sHemophilia", t2sHemophilia);
			nbt.m_128379_("t2sNyktophobia", t2sNyktophobia);
			nbt.m_128379_("t2sArachnophobia", t2sArachnophobia);
			nbt.m_128379_("t2sNecrophobia", t2sNecrophobia);
			nbt.m_128379_("t2sStomachUcler", t2sStomachUcler);
			nbt.m_128379_("t2sSchizophrenia", t2sSchizophrenia);
			nbt.m_128379_("t2sHyperhidrosis", t2sHyperhidrosis);
			nbt.m_128379_("t2sAllergy", t2sAllergy);
			nbt.m_128379_("ailmentsstarting", ailmentsstarting);
			nbt.m_128379_("startwithailment", startwithailment);
			nbt.m_128347_("StressBlockCountdown", StressBlockCountdown);
			nbt.m_128347_("t2sGlobalSicknessIncrease", t2sGlobalSicknessIncrease);
			nbt.m_128379_("t2sKidneyFailure", t2sKidneyFailure);
			nbt.m_128379_("t2sLymphoma", t2sLymphoma);
			nbt.m_128379_("t2sCardioRespiratoryMalfunction", t2sCardioRespiratoryMalfunction);
			nbt.m_128379_("t2sEnteritis", t2sEnteritis);
			nbt.m_128379_("t2sEncefalopatia", t2sEncefalopatia);
			nbt.m_128379_("t2sApnea", t2sApnea);
			nbt.m_128379_("t2sBrainNeoplasm", t2sBrainNeoplasm);
			nbt.m_128347_("t2scoldprogression", t2scoldprogression);
			nbt.m_128347_("t2sFatigue", t2sFatigue);
			nbt.m_128379_("t2sFatigueCheck", t2sFatigueCheck);
			nbt.m_128347_("t2sFatigueRenewalCheck", t2sFatigueRenewalCheck);
			nbt.m_128347_("t2sFatigueMultiplier", t2sFatigueMultiplier);
			nbt.m_128347_("t2sindigestionRemainingCountdown", t2sindigestionRemainingCountdown);
			nbt.m_128379_("t2sIndigestionLvl1", t2sIndigestionLvl1);
			nbt.m_128379_("t2sIndigestionLvl2", t2sIndigestionLvl2);
			nbt.m_128379_("t2sIndigestionLvl3", t2sIndigestionLvl3);
			nbt.m_128347_("t2sindigestionprogression", t2sindigestionprogression);
			nbt.m_128347_("t2sIndigestionRelease", t2sIndigestionRelease);
			nbt.m_128347_("t2sfeverprogression", t2sfeverprogression);
			nbt.m_128347_("t2sExhaustion", t2sExhaustion);
			nbt.m_128347_("t2sburningairofnether", t2sburningairofnether);
			nbt.m_128347_("t2scoldhealing", t2scoldhealing);
			nbt.m_128379_("t2sallergicasthma", t2sallergicasthma);
			nbt.m_128379_("t2sallergyattackblock", t2sallergyattackblock);
			nbt.m_128379_("t2sScorchlvl1", t2sScorchlvl1);
			nbt.m_128379_("t2sScorchlvl2", t2sScorchlvl2);
			nbt.m_128379_("t2sScorchlvl3", t2sScorchlvl3);
			nbt.m_128347_("t2sminerspoisoning", t2sminerspoisoning);
			nbt.m_128379_("t2sBleedingLvl1", t2sBleedingLvl1);
			nbt.m_128379_("t2sBleedingLvl2", t2sBleedingLvl2);
			nbt.m_128379_("t2sBleedingLvl3", t2sBleedingLvl3);
			nbt.m_128347_("t2sBleedingRemainingCountdown", t2sBleedingRemainingCountdown);
			nbt.m_128347_("t2sbleedingprogression", t2sbleedingprogression);
			nbt.m_128347_("t2sHeartSicknessProgression", t2sHeartSicknessProgression);
			nbt.m_128347_("t2sHeartSicknessCountdown", t2sHeartSicknessCountdown);
			nbt.m_128379_("t2sContractures", t2sContractures);
			nbt.m_128379_("NecrosisImmunityBooster", NecrosisImmunityBooster);
			nbt.m_128379_("RabiesVaccine", RabiesVaccine);
			nbt.m_128379_("FluVaccine", FluVaccine);
			nbt.m_128379_("t2sScarred", t2sScarred);
			nbt.m_128379_("ParasitesImmunityBooster", ParasitesImmunityBooster);
			nbt.m_128379_("PneumoniaImmunityBooster", PneumoniaImmunityBooster);
			nbt.m_128347_("T2STemperatureModifier", T2STemperatureModifier);
			nbt.m_128347_("t2sdeepwoundsprogression", t2sdeepwoundsprogression);
			nbt.m_128379_("t2spermanentburns", t2spermanentburns);
			nbt.m_128347_("T2STimeSpentInGame", T2STimeSpentInGame);
			nbt.m_128379_("necrosisneverhappened", necrosisneverhappened);
			nbt.m_128379_("parasitesneverhappened", parasitesneverhappened);
			nbt.m_128379_("rabiesneverhappened", rabiesneverhappened);
			nbt.m_128379_("strokeneverhappened", strokeneverhappened);
			nbt.m_128379_("t2sPatientZeroBugcheck", t2sPatientZeroBugcheck);
			nbt.m_128379_("t2syouhaveanyailment", t2syouhaveanyailment);
			nbt.m_128347_("t2sSunSonCountdown", t2sSunSonCountdown);
			nbt.m_128379_("t2sbuggyfoodbeef", t2sbuggyfoodbeef);
			nbt.m_128379_("t2sbuggyfoodchicken", t2sbuggyfoodchicken);
			nbt.m_128379_("t2sbuggyfoodcod", t2sbuggyfoodcod);
			nbt.m_128379_("t2sbuggyfoodmilk", t2sbuggyfoodmilk);
			nbt.m_128379_("t2sbuggyfoodmutton", t2sbuggyfoodmutton);
			nbt.m_128379_("t2sbuggyfoodporkchop", t2sbuggyfoodporkchop);
			nbt.m_128379_("t2sbuggyfoodpotato", t2sbuggyfoodpotato);
			nbt.m_128379_("t2sbuggyfoodpufferfish", t2sbuggyfoodpufferfish);
			nbt.m_128379_("t2sbuggyfoodrabbit", t2sbuggyfoodrabbit);
			nbt.m_128379_("t2sbuggyfoodrottenflesh", t2sbuggyfoodrottenflesh);
			nbt.m_128379_("t2sbuggyfoodrottenpotato", t2sbuggyfoodrottenpotato);
			nbt.m_128379_("t2sbuggyfoodsalmon", t2sbuggyfoodsalmon);
			nbt.m_128379_("t2sBleedingPlasterPrevention", t2sBleedingPlasterPrevention);
			nbt.m_128347_("t2sDrowning", t2sDrowning);
			nbt.m_128347_("t2sExhaustionMessageCount", t2sExhaustionMessageCount);
			nbt.m_128347_("t2sExhaustionValue", t2sExhaustionValue);
			nbt.m_128347_("t2sFatigueRenewal", t2sFatigueRenewal);
			nbt.m_128347_("t2sIndigestionReleaseMultipliers", t2sIndigestionReleaseMultipliers);
			nbt.m_128379_("t2sIndigestionReleasePrevention", t2sIndigestionReleasePrevention);
			nbt.m_128347_("t2sTemperatureMessageCount", t2sTemperatureMessageCount);
			nbt.m_128347_("t2sTemperatureModifierChangeCooldown", t2sTemperatureModifierChangeCooldown);
			nbt.m_128347_("t2sUnclearableBlindnessCountdown", t2sUnclearableBlindnessCountdown);
			nbt.m_128347_("t2sUnclearableHungerCountdown", t2sUnclearableHungerCountdown);
			nbt.m_128347_("t2sUnclearableNauseaCountdown", t2sUnclearableNauseaCountdown);
			nbt.m_128347_("t2sUnclearableWitherCountdown", t2sUnclearableWitherCountdown);
			nbt.m_128347_("t2sUnclearableWitherLevel", t2sUnclearableWitherLevel);
			nbt.m_128347_("t2sblindnessprogression", t2sblindnessprogression);
			nbt.m_128347_("t2shungerprogression", t2shungerprogression);
			nbt.m_128347_("t2snauseaprogression", t2snauseaprogression);
			nbt.m_128347_("t2switherprogression", t2switherprogression);
			nbt.m_128347_("t2shoneybottleparasitescount", t2shoneybottleparasitescount);
			nbt.m_128347_("t2ssensedtemperature", t2ssensedtemperature);
			nbt.m_128347_("t2spresleepingsensedtemperature", t2spresleepingsensedtemperature);
			nbt.m_128379_("t2ssleepingcheck", t2ssleepingcheck);
			return nbt;
		}

		/**
		 * Restores the fields from a tag produced by writeNBT, for disk loads through
		 * deserializeNBT and for incoming sync messages through the buffer constructor.
		 */
		public void readNBT(Tag tag) {
			// A tag that is not a CompoundTag makes this cast throw ClassCastException before any
			// field is changed.
			CompoundTag nbt = (CompoundTag) tag;
			// Every field read here is assigned whatever the read call returns, even if the key is
			// missing from the tag, so the declared starting values such as 200 or 500 hold only
			// for an instance that has never been read into.
			t2sSevereBurnsRemainingCountdown = nbt.m_128459_("t2sSevereBurnsRemainingCountdown");
			t2sScorchRemainingCountdown = nbt.m_128459_("t2sScorchRemainingCountdown");
			t2sfluprogression = nbt.m_128459_("t2sfluprogression");
			t2sparasitesprogression = nbt.m_128459_("t2sparasitesprogression");
			t2sstrokeprogression = nbt.m_128459_("t2sstrokeprogression");
			t2snecrosisprogression = nbt.m_128459_("t2snecrosisprogression");
			t2srabiesprogression = nbt.m_128459_("t2srabiesprogression");
			t2spneumoniaprogression = nbt.m_128459_("t2spneumoniaprogression");
			t2sFluRemainingCountdown = nbt.m_128459_("t2sFluRemainingCountdown");
			t2sFluLvl1 = nbt.m_128471_("t2sFluLvl1");
			t2sFluLvl2 = nbt.m_128471_("t2sFluLvl2");
			t2sFluLvl3 = nbt.m_128471_("t2sFluLvl3");
			t2sParasitesRemainingCountdown = nbt.m_128459_("t2sParasitesRemainingCountdown");
			t2sParasitesLvl1 = nbt.m_128471_("t2sParasitesLvl1");
			t2sParasitesLvl2 = nbt.m_128471_("t2sParasitesLvl2");
			t2sParasitesLvl3 = nbt.m_128471_("t2sParasitesLvl3");
			t2sStrokeRemainingCountdown = nbt.m_128459_("t2sStrokeRemainingCountdown");
			t2sStrokeLvl1 = nbt.m_128471_("t2sStrokeLvl1");
			t2sStrokeLvl2 = nbt.m_128471_("t2sStrokeLvl2");
			t2sStrokeLvl3 = nbt.m_128471_("t2sStrokeLvl3");
			t2sNecrosisRemainingCountdown = nbt.m_128459_("t2sNecrosisRemainingCountdown");
			t2sNecrosisLvl1 = nbt.m_128471_("t2sNecrosisLvl1");
			t2sNecrosisLvl2 = nbt.m_128471_("t2sNecrosisLvl2");
			t2sNecrosisLvl3 = nbt.m_128471_("t2sNecrosisLvl3");
			t2sRabiesRemainingCountdown = nbt.m_128459_("t2sRabiesRemainingCountdown");
			t2sRabiesLvl1 = nbt.m_128471_("t2sRabiesLvl1");
			t2sRabiesLvl2 = nbt.m_128471_("t2sRabiesLvl2");
			t2sRabiesLvl3 = nbt.m_128471_("t2sRabiesLvl3");
			t2sPneumoniaRemainingCountdown = nbt.m_128459_("t2sPneumoniaRemainingCountdown");
			t2sPneumoniaLvl1 = nbt.m_128471_("t2sPneumoniaLvl1");
			t2sPneumoniaLvl2 = nbt.m_128471_("t2sPneumoniaLvl2");
			t2sPneumoniaLvl3 = nbt.m_128471_("t2sPneumoniaLvl3");
			t2sDeepWoundsRemainingCountdown = nbt.m_128459_("t2sDeepWoundsRemainingCountdown");
			t2sDeepWoundsLvl1 = nbt.m_128471_("t2sDeepWoundsLvl1");
			t2sDeepWoundsLvl2 = nbt.m_128471_("t2sDeepWoundsLvl2");
			t2sDeepWoundsLvl3 = nbt.m_128471_("t2sDeepWoundsLvl3");
			t2sFeverRemainingCountdown = nbt.m_128459_("t2sFeverRemainingCountdown");
			t2sFeverLvl1 = nbt.m_128471_("t2sFeverLvl1");
			t2sFeverLvl2 = nbt.m_128471_("t2sFeverLvl2");
			t2sFeverLvl3 = nbt.m_128471_("t2sFeverLvl3");
			t2sColdRemainingCountdown = nbt.m_128459_("t2sColdRemainingCountdown");
			t2sColdLvl1 = nbt.m_128471_("t2sColdLvl1");
			t2sColdLvl2 = nbt.m_128471_("t2sColdLvl2");
			t2sColdLvl3 = nbt.m_128471_("t2sColdLvl3");
			t2sCleanliness = nbt.m_128459_("t2sCleanliness");
			t2sStress = nbt.m_128459_("t2sStress");
			t2sTemperature = nbt.m_128459_("t2sTemperature");
			t2sScars = nbt.m_128459_("t2sScars");
			FluNeverHappened = nbt.m_128471_("FluNeverHappened");
			t2sAsthma = nbt.m_128471_("t2sAsthma");
			t2sVitiligo = nbt.m_128471_("t2sVitiligo");
			t2sCrohnsDisease = nbt.m_128471_("t2sCrohnsDisease");
			t2sDementia = nbt.m_128471_("t2sDementia");
			t2sADHD = nbt.m_128471_("t2sADHD");
			t2sHearthSickness = nbt.m_128471_("t2sHearthSickness");
			t2sHemophilia = nbt.m_128471_("t2sHemophilia");
			t2sNyktophobia = nbt.m_128471_("t2sNyktophobia");
			t2sArachnophobia = nbt.m_128471_("t2sArachnophobia");
			t2sNecrophobia = nbt.m_128471_("t2sNecrophobia");
			t2sStomachUcler = nbt.m_128471_("t2sStomachUcler");
			t2sSchizophrenia = nbt.m_128471_("t2sSchizophrenia");
			t2sHyperhidrosis = nbt.m_128471_("t2sHyperhidrosis");
			t2sAllergy = nbt.m_128471_("t2sAllergy");
			ailmentsstarting = nbt.m_128471_("ailmentsstarting");
			startwithailment = nbt.m_128471_("startwithailment");
			StressBlockCountdown = nbt.m_128459_("StressBlockCountdown");
			t2sGlobalSicknessIncrease = nbt.m_128459_("t2sGlobalSicknessIncrease");
			t2sKidneyFailure = nbt.m_128471_("t2sKidneyFailure");
			t2sLymphoma = nbt.m_128471_("t2sLymphoma");
			t2sCardioRespiratoryMalfunction = nbt.m_128471_("t2sCardioRespiratoryMalfunction");
			t2sEnteritis = nbt.m_128471_("t2sEnteritis");
			t2sEncefalopatia = nbt.m_128471_("t2sEncefalopatia");
			t2sApnea = nbt.m_128471_("t2sApnea");
			t2sBrainNeoplasm = nbt.m_128471_("t2sBrainNeoplasm");
			t2scoldprogression = nbt.m_128459_("t2scoldprogression");
			t2sFatigue = nbt.m_128459_("t2sFatigue");
			t2sFatigueCheck = nbt.m_128471_("t2sFatigueCheck");
			t2sFatigueRenewalCheck = nbt.m_128459_("t2sFatigueRenewalCheck");
			t2sFatigueMultiplier = nbt.m_128459_("t2sFatigueMultiplier");
			t2sindigestionRemainingCountdown = nbt.m_128459_("t2sindigestionRemainingCountdown");
			t2sIndigestionLvl1 = nbt.m_128471_("t2sIndigestionLvl1");
			t2sIndigestionLvl2 = nbt.m_128471_("t2sIndigestionLvl2");
			t2sIndigestionLvl3 = nbt.m_128471_("t2sIndigestionLvl3");
			t2sindigestionprogression = nbt.m_128459_("t2sindigestionprogression");
			t2sIndigestionRelease = nbt.m_128459_("t2sIndigestionRelease");
			t2sfeverprogression = nbt.m_128459_("t2sfeverprogression");
			t2sExhaustion = nbt.m_128459_("t2sExhaustion");
			t2sburningairofnether = nbt.m_128459_("t2sburningairofnether");
			t2scoldhealing = nbt.m_128459_("t2scoldhealing");
			t2sallergicasthma = nbt.m_128471_("t2sallergicasthma");
			t2sallergyattackblock = nbt.m_128471_("t2sallergyattackblock");
			t2sScorchlvl1 = nbt.m_128471_("t2sScorchlvl1");
			t2sScorchlvl2 = nbt.m_128471_("t2sScorchlvl2");
			t2sScorchlvl3 = nbt.m_128471_("t2sScorchlvl3");
			t2sminerspoisoning = nbt.m_128459_("t2sminerspoisoning");
			t2sBleedingLvl1 = nbt.m_128471_("t2sBleedingLvl1");
			t2sBleedingLvl2 = nbt.m_128471_("t2sBleedingLvl2");
			t2sBleedingLvl3 = nbt.m_128471_("t2sBleedingLvl3");
			t2sBleedingRemainingCountdown = nbt.m_128459_("t2sBleedingRemainingCountdown");
			t2sbleedingprogression = nbt.m_128459_("t2sbleedingprogression");
			t2sHeartSicknessProgression = nbt.m_128459_("t2sHeartSicknessProgression");
			t2sHeartSicknessCountdown = nbt.m_128459_("t2sHeartSicknessCountdown");
			t2sContractures = nbt.m_128471_("t2sContractures");
			NecrosisImmunityBooster = nbt.m_128471_("NecrosisImmunityBooster");
			RabiesVaccine = nbt.m_128471_("RabiesVaccine");
			FluVaccine = nbt.m_128471_("FluVaccine");
			t2sScarred = nbt.m_128471_("t2sScarred");
			ParasitesImmunityBooster = nbt.m_128471_("ParasitesImmunityBooster");
			PneumoniaImmunityBooster = nbt.m_128471_("PneumoniaImmunityBooster");
			T2STemperatureModifier = nbt.m_128459_("T2STemperatureModifier");
			t2sdeepwoundsprogression = nbt.m_128459_("t2sdeepwoundsprogression");
			t2spermanentburns = nbt.m_128471_("t2spermanentburns");
			T2STimeSpentInGame = nbt.m_128459_("T2STimeSpentInGame");
			necrosisneverhappened = nbt.m_128471_("necrosisneverhappened");
			parasitesneverhappened = nbt.m_128471_("parasitesneverhappened");
			rabiesneverhappened = nbt.m_128471_("rabiesneverhappened");
			strokeneverhappened = nbt.m_128471_("strokeneverhappened");
			t2sPatientZeroBugcheck = nbt.m_128471_("t2sPatientZeroBugcheck");
			t2syouhaveanyailment = nbt.m_128471_("t2syouhaveanyailment");
			t2sSunSonCountdown = nbt.m_128459_("t2sSunSonCountdown");
			t2sbuggyfoodbeef = nbt.m_128471_("t2sbuggyfoodbeef");
			t2sbuggyfoodchicken = nbt.m_128471_("t2sbuggyfoodchicken");
			t2sbuggyfoodcod = nbt.m_128471_("t2sbuggyfoodcod");
			t2sbuggyfoodmilk = nbt.m_128471_("t2sbuggyfoodmilk");
			t2sbuggyfoodmutton = nbt.m_128471_("t2sbuggyfoodmutton");
			t2sbuggyfoodporkchop = nbt.m_128471_("t2sbuggyfoodporkchop");
			t2sbuggyfoodpotato = nbt.m_128471_("t2sbuggyfoodpotato");
			t2sbuggyfoodpufferfish = nbt.m_128471_("t2sbuggyfoodpufferfish");
			t2sbuggyfoodrabbit = nbt.m_128471_("t2sbuggyfoodrabbit");
			t2sbuggyfoodrottenflesh = nbt.m_128471_("t2sbuggyfoodrottenflesh");
			t2sbuggyfoodrottenpotato = nbt.m_128471_("t2sbuggyfoodrottenpotato");
			t2sbuggyfoodsalmon = nbt.m_128471_("t2sbuggyfoodsalmon");
			t2sBleedingPlasterPrevention = nbt.m_128471_("t2sBleedingPlasterPrevention");
			t2sDrowning = nbt.m_128459_("t2sDrowning");
			t2sExhaustionMessageCount = nbt.m_128459_("t2sExhaustionMessageCount");
			t2sExhaustionValue = nbt.m_128459_("t2sExhaustionValue");
			t2sFatigueRenewal = nbt.m_128459_("t2sFatigueRenewal");
			t2sIndigestionReleaseMultipliers = nbt.m_128459_("t2sIndigestionReleaseMultipliers");
			t2sIndigestionReleasePrevention = nbt.m_128471_("t2sIndigestionReleasePrevention");
			t2sTemperatureMessageCount = nbt.m_128459_("t2sTemperatureMessageCount");
			t2sTemperatureModifierChangeCooldown = nbt.m_128459_("t2sTemperatureModifierChangeCooldown");
			t2sUnclearableBlindnessCountdown = nbt.m_128459_("t2sUnclearableBlindnessCountdown");
			t2sUnclearableHungerCountdown = nbt.m_128459_("t2sUnclearableHungerCountdown");
			t2sUnclearableNauseaCountdown = nbt.m_128459_("t2sUnclearableNauseaCountdown");
			t2sUnclearableWitherCountdown = nbt.m_128459_("t2sUnclearableWitherCountdown");
			t2sUnclearableWitherLevel = nbt.m_128459_("t2sUnclearableWitherLevel");
			t2sblindnessprogression = nbt.m_128459_("t2sblindnessprogression");
			t2shungerprogression = nbt.m_128459_("t2shungerprogression");
			t2snauseaprogression = nbt.m_128459_("t2snauseaprogression");
			t2switherprogression = nbt.m_128459_("t2switherprogression");
			t2shoneybottleparasitescount = nbt.m_128459_("t2shoneybottleparasitescount");
			t2ssensedtemperature = nbt.m_128459_("t2ssensedtemperature");
			t2spresleepingsensedtemperature = nbt.m_128459_("t2spresleepingsensedtemperature");
			t2ssleepingcheck = nbt.m_128471_("t2ssleepingcheck");
		}
	}

	/**
	 * World-wide values kept in the server world's SavedData; it holds a single boolean, reached
	 * only through get.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Passed to get as the SavedData name, so it decides which stored entry this data is
		 * loaded from and saved to.
		 */
		public static final String DATA_NAME = "trysurvive_mapvars";
		/**
		 * Starts false on a new world and on the client copy; on the server it is restored from
		 * the stored tag by read.
		 */
		public boolean patientzeroglobaltest = false;

		/**
		 * Factory used by get when stored data exists: it builds a default instance and then fills
		 * it from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Uses the same key string that m_7176_ writes, so the two must change together.
		 */
		public void read(CompoundTag nbt) {
			patientzeroglobaltest = nbt.m_128471_("patientzeroglobaltest");
		}

		/**
		 * Writes the one boolean into the tag it is given and returns that same tag.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("patientzeroglobaltest", patientzeroglobaltest);
			return nbt;
		}

		/**
		 * The world argument is not used; the only step is m_77762_ on this instance, and nothing
		 * is sent to clients here.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Shared by every client-side caller of get, so on the client patientzeroglobaltest stays
		 * at whatever this one static instance holds.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Returns the server world's stored instance for a ServerLevel and the static clientSide
		 * instance for any other LevelAccessor.
		 */
		public static MapVariables get(LevelAccessor world) {
			// The chain starting from level.m_142572_() is given MapVariables.load for stored
			// data, MapVariables::new for the empty case, and DATA_NAME, so the same named data is
			// used whichever ServerLevel is passed in.
			if (world instanceof ServerLevel level)
				return level.m_142572_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			// Reached for any world that is not a ServerLevel, such as a client world.
			return clientSide;
		}
	}

	/**
	 * Carries one PlayerVariables from server to client; the instance is written and read in full
	 * as a compound tag, never field by field.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the player's live instance; on the receiving side it is a
		 * fresh one filled from the buffer.
		 */
		public PlayerVariables data;

		/**
		 * Decoder: makes a fresh PlayerVariables and fills it with readNBT from the tag read off
		 * the buffer, so every field read there is replaced by the sent value.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Used by syncPlayerVariables; it stores the reference as is, without copying the fields.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: writes the whole instance as the tag built by writeNBT; the cast holds because
		 * writeNBT always returns a CompoundTag.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Client-side receiver that overwrites the local player's values with those sent by the
		 * server.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The field copies are queued to run on the game thread, not the network thread that
			// called this handler, so they do not race with game code reading the same fields.
			context.enqueueWork(() -> {
				// Only a client-bound reception is acted on; a message arriving on the server side
				// is marked handled below but changes nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Reads the capability from Minecraft.m_91087_().f_91074_; if that entity has
					// no capability, the fields land in a throwaway instance and the sync has no
					// lasting effect.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					// Fields are copied one by one into the existing client instance instead of
					// swapping the object, so code already holding a reference to it sees the new
					// values.
					variables.t2sSevereBurnsRemainingCountdown = message.data.t2sSevereBurnsRemainingCountdown;
					variables.t2sScorchRemainingCountdown = message.data.t2sScorchRemainingCountdown;
					variables.t2sfluprogression = message.data.t2sfluprogression;
					variables.t2sparasitesprogression = message.data.t2sparasitesprogression;
					variables.t2sstrokeprogression = message.data.t2sstrokeprogression;
					variables.t2snecrosisprogression = message.data.t2snecrosisprogression;
					variables.t2srabiesprogression = message.data.t2srabiesprogression;
					variables.t2spneumoniaprogression = message.data.t2spneumoniaprogression;
					variables.t2sFluRemainingCountdown = message.data.t2sFluRemainingCountdown;
					variables.t2sFluLvl1 = message.data.t2sFluLvl1;
					variables.t2sFluLvl2 = message.data.t2sFluLvl2;
					variables.t2sFluLvl3 = message.data.t2sFluLvl3;
					variables.t2sParasitesRemainingCountdown = message.data.t2sParasitesRemainingCountdown;
					variables.t2sParasitesLvl1 = message.data.t2sParasitesLvl1;
					variables.t2sParasitesLvl2 = message.data.t2sParasitesLvl2;
					variables.t2sParasitesLvl3 = message.data.t2sParasitesLvl3;
					variables.t2sStrokeRemainingCountdown = message.data.t2sStrokeRemainingCountdown;
					variables.t2sStrokeLvl1 = message.data.t2sStrokeLvl1;
					variables.t2sStrokeLvl2 = message.data.t2sStrokeLvl2;
					variables.t2sStrokeLvl3 = message.data.t2sStrokeLvl3;
					variables.t2sNecrosisRemainingCountdown = message.data.t2sNecrosisRemainingCountdown;
					variables.t2sNecrosisLvl1 = message.data.t2sNecrosisLvl1;
					variables.t2sNecrosisLvl2 = message.data.t2sNecrosisLvl2;
					variables.t2sNecrosisLvl3 = message.data.t2sNecrosisLvl3;
					variables.t2sRabiesRemainingCountdown = message.data.t2sRabiesRemainingCountdown;
					variables.t2sRabiesLvl1 = message.data.t2sRabiesLvl1;
					variables.t2sRabiesLvl2 = message.data.t2sRabiesLvl2;
					variables.t2sRabiesLvl3 = message.data.t2sRabiesLvl3;
					variables.t2sPneumoniaRemainingCountdown = message.data.t2sPneumoniaRemainingCountdown;
					variables.t2sPneumoniaLvl1 = message.data.t2sPneumoniaLvl1;
					variables.t2sPneumoniaLvl2 = message.data.t2sPneumoniaLvl2;
					variables.t2sPneumoniaLvl3 = message.data.t2sPneumoniaLvl3;
					variables.t2sDeepWoundsRemainingCountdown = message.data.t2sDeepWoundsRemainingCountdown;
					variables.t2sDeepWoundsLvl1 = message.data.t2sDeepWoundsLvl1;
					variables.t2sDeepWoundsLvl2 = message.data.t2sDeepWoundsLvl2;
					variables.t2sDeepWoundsLvl3 = message.data.t2sDeepWoundsLvl3;
					variables.t2sFeverRemainingCountdown = message.data.t2sFeverRemainingCountdown;
					variables.t2sFeverLvl1 = message.data.t2sFeverLvl1;
					variables.t2sFeverLvl2 = message.data.t2sFeverLvl2;
					variables.t2sFeverLvl3 = message.data.t2sFeverLvl3;
					variables.t2sColdRemainingCountdown = message.data.t2sColdRemainingCountdown;
					variables.t2sColdLvl1 = message.data.t2sColdLvl1;
					variables.t2sColdLvl2 = message.data.t2sColdLvl2;
					variables.t2sColdLvl3 = message.data.t2sColdLvl3;
					variables.t2sCleanliness = message.data.t2sCleanliness;
					variables.t2sStress = message.data.t2sStress;
					variables.t2sTemperature = message.data.t2sTemperature;
					variables.t2sScars = message.data.t2sScars;
					variables.FluNeverHappened = message.data.FluNeverHappened;
					variables.t2sAsthma = message.data.t2sAsthma;
					variables.t2sVitiligo = message.data.t2sVitiligo;
					variables.t2sCrohnsDisease = message.data.t2sCrohnsDisease;
					variables.t2sDementia = message.data.t2sDementia;
					variables.t2sADHD = message.data.t2sADHD;
					variables.t2sHearthSickness = message.data.t2sHearthSickness;
					variables.t2sHemophilia = message.data.t2sHemophilia;
					variables.t2sNyktophobia = message.data.t2sNyktophobia;
					variables.t2sArachnophobia = message.data.t2sArachnophobia;
					variables.t2sNecrophobia = message.data.t2sNecrophobia;
					variables.t2sStomachUcler = message.data.t2sStomachUcler;
					variables.t2sSchizophrenia = message.data.t2sSchizophrenia;
					variables.t2sHyperhidrosis = message.data.t2sHyperhidrosis;
					variables.t2sAllergy = message.data.t2sAllergy;
					variables.ailmentsstarting = message.data.ailmentsstarting;
					variables.startwithailment = message.data.startwithailment;
					variables.StressBlockCountdown = message.data.StressBlockCountdown;
					variables.t2sGlobalSicknessIncrease = message.data.t2sGlobalSicknessIncrease;
					variables.t2sKidneyFailure = message.data.t2sKidneyFailure;
					variables.t2sLymphoma = message.data.t2sLymphoma;
					variables.t2sCardioRespiratoryMalfunction = message.data.t2sCardioRespiratoryMalfunction;
					variables.t2sEnteritis = message.data.t2sEnteritis;
					variables.t2sEncefalopatia = message.data.t2sEncefalopatia;
					variables.t2sApnea = message.data.t2sApnea;
					variables.t2sBrainNeoplasm = message.data.t2sBrainNeoplasm;
					variables.t2scoldprogression = message.data.t2scoldprogression;
					variables.t2sFatigue = message.data.t2sFatigue;
					variables.t2sFatigueCheck = message.data.t2sFatigueCheck;
					variables.t2sFatigueRenewalCheck = message.data.t2sFatigueRenewalCheck;
					variables.t2sFatigueMultiplier = message.data.t2sFatigueMultiplier;
					variables.t2sindigestionRemainingCountdown = message.data.t2sindigestionRemainingCountdown;
					variables.t2sIndigestionLvl1 = message.data.t2sIndigestionLvl1;
					variables.t2sIndigestionLvl2 = message.data.t2sIndigestionLvl2;
					variables.t2sIndigestionLvl3 = message.data.t2sIndigestionLvl3;
					variables.t2sindigestionprogression = message.data.t2sindigestionprogression;
					variables.t2sIndigestionRelease = message.data.t2sIndigestionRelease;
					variables.t2sfeverprogression = message.data.t2sfeverprogression;
					variables.t2sExhaustion = message.data.t2sExhaustion;
					variables.t2sburningairofnether = message.data.t2sburningairofnether;
					variables.t2scoldhealing = message.data.t2scoldhealing;
					variables.t2sallergicasthma = message.data.t2sallergicasthma;
					variables.t2sallergyattackblock = message.data.t2sallergyattackblock;
					variables.t2sScorchlvl1 = message.data.t2sScorchlvl1;
					variables.t2sScorchlvl2 = message.data.t2sScorchlvl2;
					variables.t2sScorchlvl3 = message.data.t2sScorchlvl3;
					variables.t2sminerspoisoning = message.data.t2sminerspoisoning;
					variables.t2sBleedingLvl1 = message.data.t2sBleedingLvl1;
					variables.t2sBleedingLvl2 = message.data.t2sBleedingLvl2;
					variables.t2sBleedingLvl3 = message.data.t2sBleedingLvl3;
					variables.t2sBleedingRemainingCountdown = message.data.t2sBleedingRemainingCountdown;
					variables.t2sbleedingprogression = message.data.t2sbleedingprogression;
					variables.t2sHeartSicknessProgression = message.data.t2sHeartSicknessProgression;
					variables.t2sHeartSicknessCountdown = message.data.t2sHeartSicknessCountdown;
					variables.t2sContractures = message.data.t2sContractures;
					variables.NecrosisImmunityBooster = message.data.NecrosisImmunityBooster;
					variables.RabiesVaccine = message.data.RabiesVaccine;
					variables.FluVaccine = message.data.FluVaccine;
					variables.t2sScarred = message.data.t2sScarred;
					variables.ParasitesImmunityBooster = message.data.ParasitesImmunityBooster;
					variables.PneumoniaImmunityBooster = message.data.PneumoniaImmunityBooster;
					variables.T2STemperatureModifier = message.data.T2STemperatureModifier;
					variables.t2sdeepwoundsprogression = message.data.t2sdeepwoundsprogression;
					variables.t2spermanentburns = message.data.t2spermanentburns;
					variables.T2STimeSpentInGame = message.data.T2STimeSpentInGame;
					variables.necrosisneverhappened = message.data.necrosisneverhappened;
					variables.parasitesneverhappened = message.data.parasitesneverhappened;
					variables.rabiesneverhappened = message.data.rabiesneverhappened;
					variables.strokeneverhappened = message.data.strokeneverhappened;
					variables.t2sPatientZeroBugcheck = message.data.t2sPatientZeroBugcheck;
					variables.t2syouhaveanyailment = message.data.t2syouhaveanyailment;
					variables.t2sSunSonCountdown = message.data.t2sSunSonCountdown;
					variables.t2sbuggyfoodbeef = message.data.t2sbuggyfoodbeef;
					variables.t2sbuggyfoodchicken = message.data.t2sbuggyfoodchicken;
					variables.t2sbuggyfoodcod = message.data.t2sbuggyfoodcod;
					variables.t2sbuggyfoodmilk = message.data.t2sbuggyfoodmilk;
					variables.t2sbuggyfoodmutton = message.data.t2sbuggyfoodmutton;
					variables.t2sbuggyfoodporkchop = message.data.t2sbuggyfoodporkchop;
					variables.t2sbuggyfoodpotato = message.data.t2sbuggyfoodpotato;
					variables.t2sbuggyfoodpufferfish = message.data.t2sbuggyfoodpufferfish;
					variables.t2sbuggyfoodrabbit = message.data.t2sbuggyfoodrabbit;
					variables.t2sbuggyfoodrottenflesh = message.data.t2sbuggyfoodrottenflesh;
					variables.t2sbuggyfoodrottenpotato = message.data.t2sbuggyfoodrottenpotato;
					variables.t2sbuggyfoodsalmon = message.data.t2sbuggyfoodsalmon;
					variables.t2sBleedingPlasterPrevention = message.data.t2sBleedingPlasterPrevention;
					variables.t2sDrowning = message.data.t2sDrowning;
					variables.t2sExhaustionMessageCount = message.data.t2sExhaustionMessageCount;
					variables.t2sExhaustionValue = message.data.t2sExhaustionValue;
					variables.t2sFatigueRenewal = message.data.t2sFatigueRenewal;
					variables.t2sIndigestionReleaseMultipliers = message.data.t2sIndigestionReleaseMultipliers;
					variables.t2sIndigestionReleasePrevention = message.data.t2sIndigestionReleasePrevention;
					variables.t2sTemperatureMessageCount = message.data.t2sTemperatureMessageCount;
					variables.t2sTemperatureModifierChangeCooldown = message.data.t2sTemperatureModifierChangeCooldown;
					variables.t2sUnclearableBlindnessCountdown = message.data.t2sUnclearableBlindnessCountdown;
					variables.t2sUnclearableHungerCountdown = message.data.t2sUnclearableHungerCountdown;
					variables.t2sUnclearableNauseaCountdown = message.data.t2sUnclearableNauseaCountdown;
					variables.t2sUnclearableWitherCountdown = message.data.t2sUnclearableWitherCountdown;
					variables.t2sUnclearableWitherLevel = message.data.t2sUnclearableWitherLevel;
					variables.t2sblindnessprogression = message.data.t2sblindnessprogression;
					variables.t2shungerprogression = message.data.t2shungerprogression;
					variables.t2snauseaprogression = message.data.t2snauseaprogression;
					variables.t2switherprogression = message.data.t2switherprogression;
					variables.t2shoneybottleparasitescount = message.data.t2shoneybottleparasitescount;
					variables.t2ssensedtemperature = message.data.t2ssensedtemperature;
					variables.t2spresleepingsensedtemperature = message.data.t2spresleepingsensedtemperature;
					variables.t2ssleepingcheck = message.data.t2ssleepingcheck;
				}
			});
			// Marked handled right away on the network thread, before the queued copies have run,
			// whichever side received the message.
			context.setPacketHandled(true);
		}
	}
}
