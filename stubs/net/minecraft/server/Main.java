// Stand-in for Minecraft 1.18.2's client and integrated server in one process: loads the mods, logs one player in
// and runs console lines from standard input (see README): commands, player actions and world settings.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Main {
	private static final Map<String, Class<? extends LivingEntity>> MOBS = new LinkedHashMap<>();
	static {
		MOBS.put("zombie", Zombie.class);
		MOBS.put("skeleton", Skeleton.class);
		MOBS.put("stray", Stray.class);
		MOBS.put("wither_skeleton", WitherSkeleton.class);
		MOBS.put("spider", Spider.class);
		MOBS.put("blaze", Blaze.class);
		MOBS.put("ghast", Ghast.class);
		MOBS.put("vex", Vex.class);
		MOBS.put("ravager", Ravager.class);
		MOBS.put("pillager", Pillager.class);
		MOBS.put("villager", Villager.class);
		MOBS.put("iron_golem", IronGolem.class);
		MOBS.put("cow", Cow.class);
		MOBS.put("mooshroom", MushroomCow.class);
		MOBS.put("chicken", Chicken.class);
		MOBS.put("pig", Pig.class);
		MOBS.put("rabbit", Rabbit.class);
		MOBS.put("sheep", Sheep.class);
		MOBS.put("panda", Panda.class);
		MOBS.put("goat", Goat.class);
		MOBS.put("llama", Llama.class);
		MOBS.put("skeleton_horse", SkeletonHorse.class);
		MOBS.put("wolf", Wolf.class);
	}

	private final MinecraftServer server;
	private final GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
	private ServerPlayer player;

	/** Loads the mods, starts the server and logs the player in: survival, op, at 0.5 64 0.5 in the overworld. */
	public Main() {
		ModLoader.loadMods();
		show("loaded mods " + ModLoader.getLoadedMods() + ": " + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size() + " items, "
				+ ForgeRegistries.MOB_EFFECTS.getValues().size() + " effects, " + ForgeRegistries.POTIONS.getValues().size() + " potions, "
				+ ForgeRegistries.PARTICLE_TYPES.getValues().size() + " particle types, " + GameRules.allRules().size() + " game rules");
		server = new MinecraftServer();
		server.setProfilePermissions(profile, 4);
		player = new ServerPlayer(server, server.getLevel(Level.f_46428_), profile);
		player.setPos(0.5, 64, 0.5);
		joinClient(player);
		player.f_8941_.changeGameModeForPlayer(GameType.SURVIVAL);
		server.getPlayerList().add(player);
		player.f_19853_.addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		show(profile.getName() + " joined the game");
	}

	public static void main(String[] args) throws IOException {
		Main host = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			host.execute(line);
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	private static void show(String text) {
		Minecraft.m_91087_().show("host", text);
	}

	/** Runs one console line; what it does shows on standard output. */
	public void execute(String line) {
		line = line.strip();
		if (line.isEmpty() || line.startsWith("#"))
			return;
		try {
			if (line.startsWith("/")) {
				runCommand(line.substring(1));
				return;
			}
			String[] words = line.split("\\s+");
			switch (words[0]) {
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						server.tickServer();
				}
				case "status" -> status();
				case "mobs" -> mobs();
				case "eat", "use" -> use(item(words[1]), words[0].equals("eat"));
				case "give" -> {
					player.m_150109_().m_36054_(new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
					show("gave " + words[1]);
				}
				case "equip" -> {
					player.setItemSlot(EquipmentSlot.valueOf(words[1].toUpperCase()), new ItemStack(item(words[2])));
					show("equipped " + words[2] + " in " + words[1]);
				}
				case "effect" -> effect(words);
				case "jump" -> {
					player.jumpFromGround();
					show("jumped");
				}
				case "sleep" -> sleep();
				case "attack" -> attack(words[1]);
				case "hurt" -> hurt(Float.parseFloat(words[1]), words.length > 2 ? words[2] : null);
				case "spawn" -> {
					LivingEntity mob = spawn(words[1], offset(words, 2));
					show("spawned " + words[1] + " at " + mob.blockPosition());
				}
				case "place" -> {
					BlockPos pos = offset(words, 2);
					player.f_19853_.setBlock(pos, block(words[1]).defaultBlockState());
					show("placed " + words[1] + " at " + pos);
				}
				case "break" -> breakBlock(block(words[1]));
				case "set" -> set(words[1], words[2]);
				case "gamerule" -> gamerule(words);
				case "respawn" -> respawn();
				case "save" -> save();
				case "trades" -> trades(words[1]);
				case "particles" -> particles();
				default -> show("unknown line: " + line);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			show("missing a value: " + line);
		} catch (IllegalArgumentException e) {
			show("bad value in '" + line + "': " + e.getMessage());
		}
	}

	private void runCommand(String command) {
		CommandSourceStack source = new CommandSourceStack((ServerLevel) player.f_19853_, new net.minecraft.world.phys.Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()),
				player, player.getPermissionLevel());
		try {
			server.getCommands().getDispatcher().execute(command, source);
		} catch (CommandSyntaxException e) {
			Minecraft.m_91087_().show("error", e.getMessage());
		}
	}

	private <T extends ForgeRegistryEntry<T>> T lookup(IForgeRegistry<T> registry, String name, String kind) {
		ResourceLocation id = new ResourceLocation(name);
		T value = registry.getValue(id);
		for (String mod : ModLoader.getLoadedMods()) {
			if (value == null && !name.contains(":"))
				value = registry.getValue(new ResourceLocation(mod, name));
		}
		if (value == null)
			throw new IllegalArgumentException("no " + kind + " " + name);
		return value;
	}

	private Item item(String name) {
		return lookup(ForgeRegistries.ITEMS, name, "item");
	}

	private Block block(String name) {
		return lookup(ForgeRegistries.BLOCKS, name, "block");
	}

	private BlockPos offset(String[] words, int from) {
		BlockPos at = player.blockPosition();
		return words.length > from + 2 ? at.offset(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2])) : at;
	}

	private void status() {
		LevelData data = server.getLevelData();
		Level level = player.f_19853_;
		show("health " + player.m_21223_() + "/" + player.m_21233_() + (player.isDeadOrDying() ? " (dead)" : "") + ", food " + player.m_36324_().m_38702_() + ", saturation "
				+ player.m_36324_().m_38722_() + ", air " + player.m_20146_() + ", xp level " + player.f_36078_ + (player.m_6060_() ? ", on fire" : ""));
		show("position " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_() + " in " + level.m_46472_().location() + ", biome "
				+ level.m_204166_(player.blockPosition()).m_203334_().getRegistryName() + ", light " + level.m_46803_(player.blockPosition()));
		show("time " + data.dayTime + " (" + (level.m_46461_() ? "day" : "night") + "), weather " + (data.thundering ? "thunder" : data.raining ? "rain" : "clear") + ", difficulty "
				+ data.difficulty.name().toLowerCase() + ", game mode " + player.f_8941_.m_9290_().name().toLowerCase() + ", permission level " + player.getPermissionLevel());
		StringBuilder effects = new StringBuilder("effects:");
		player.getActiveEffectsMap().values().forEach(e -> effects.append(" ").append(e.getEffect().getRegistryName()).append(" amplifier ").append(e.m_19564_()).append(" for ")
				.append(e.m_19557_()).append(" ticks;"));
		show(player.getActiveEffectsMap().isEmpty() ? "effects: none" : effects.toString());
		StringBuilder equipment = new StringBuilder("equipment:");
		for (EquipmentSlot slot : EquipmentSlot.values())
			equipment.append(" ").append(slot.name().toLowerCase()).append(" ").append(player.m_6844_(slot)).append(";");
		show(equipment.toString());
		StringBuilder inventory = new StringBuilder("inventory:");
		for (int i = 0; i < 36; i++) {
			if (!player.m_150109_().getItem(i).m_41619_())
				inventory.append(" ").append(player.m_150109_().getItem(i)).append(";");
		}
		show(inventory.toString());
	}

	private void mobs() {
		for (Entity entity : player.f_19853_.getEntities()) {
			if (entity instanceof LivingEntity living && !(entity instanceof Player)) {
				StringBuilder text = new StringBuilder(entity.getClass().getSimpleName() + " at " + entity.blockPosition() + ", health " + living.m_21223_());
				living.getActiveEffectsMap().values().forEach(e -> text.append(", ").append(e.getEffect().getRegistryName()).append(" ").append(e.m_19557_()));
				show(text.toString());
			}
		}
	}

	/** Uses the item from the inventory as a right click does; food and drinks are then finished at once. Eating takes one first when there is none. */
	private void use(Item item, boolean eat) {
		Inventory inventory = player.m_150109_();
		int slot = -1;
		for (int i = 0; i < 36 && slot < 0; i++) {
			if (inventory.getItem(i).m_41720_() == item)
				slot = i;
		}
		if (slot < 0 && eat) {
			inventory.m_36054_(new ItemStack(item));
			use(item, false);
			return;
		}
		if (slot < 0) {
			show("no " + item.getRegistryName() + " in the inventory");
			return;
		}
		ItemStack held = inventory.getItem(inventory.selected);
		inventory.setItem(inventory.selected, inventory.getItem(slot));
		inventory.setItem(slot, held);
		ItemStack stack = player.m_21205_();
		InteractionResultHolder<ItemStack> holder = item.m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		InteractionResult result = holder.getResult();
		inventory.setItem(inventory.selected, holder.getObject());
		if (result != InteractionResult.CONSUME) {
			show("used " + item.getRegistryName() + ": " + result.name().toLowerCase());
			return;
		}
		// Finishing follows at once, with no use duration and without the Start and Tick use
		// events that the game posts while an item is in use.
		ItemStack used = stack.copy();
		ItemStack left = item.m_5922_(stack, player.f_19853_, player);
		LivingEntityUseItemEvent.Finish finish = new LivingEntityUseItemEvent.Finish(player, used, left);
		MinecraftForge.EVENT_BUS.post(finish);
		left = finish.getResultStack();
		// Here a new leftover stack goes into the inventory while the eaten stack still has items;
		// the game instead puts any changed result stack straight into the hand.
		if (left != stack && !stack.m_41619_())
			inventory.m_36054_(left);
		else
			inventory.setItem(inventory.selected, left);
		show("finished using " + item.getRegistryName());
	}

	private void effect(String[] words) {
		if (words[1].equals("clear")) {
			player.getActiveEffectsMap().clear();
			show("effects cleared");
			return;
		}
		MobEffect effect = lookup(ForgeRegistries.MOB_EFFECTS, words[1], "effect");
		player.m_7292_(new MobEffectInstance(effect, Integer.parseInt(words[2]) * 20, words.length > 3 ? Integer.parseInt(words[3]) : 0));
		show("gave effect " + effect.getRegistryName());
	}

	/** Lies down at night and sleeps until morning; by day the bed only posts its event. */
	private void sleep() {
		if (!player.startSleepInBed(player.blockPosition())) {
			show("you can sleep only at night");
			return;
		}
		for (int i = 0; i < 100; i++)
			server.tickServer();
		LevelData data = server.getLevelData();
		// This rounds up to the next whole day as the game does, so 13000 becomes 24000, but here
		// the time skip and the weather reset ignore the doDaylightCycle and doWeatherCycle game
		// rules.
		data.dayTime += 24000 - data.dayTime % 24000;
		data.raining = data.thundering = false;
		show("slept until morning");
	}

	private static Class<? extends LivingEntity> mobType(String mob) {
		if (!MOBS.containsKey(mob))
			throw new IllegalArgumentException("no mob " + mob + "; mobs: " + MOBS.keySet());
		return MOBS.get(mob);
	}

	private LivingEntity nearest(String mob) {
		Class<? extends LivingEntity> type = mobType(mob);
		return player.f_19853_.getEntities().stream().filter(e -> e.getClass() == type && !e.isRemoved()).map(e -> (LivingEntity) e)
				.min(Comparator.comparingDouble(e -> Math.abs(e.m_20185_() - player.m_20185_()) + Math.abs(e.m_20189_() - player.m_20189_()))).orElse(null);
	}

	private LivingEntity spawn(String mob, BlockPos at) {
		LivingEntity entity;
		try {
			entity = mobType(mob).getConstructor(Level.class).newInstance(player.f_19853_);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		entity.setPos(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5);
		player.f_19853_.addFreshEntity(entity);
		return entity;
	}

	/** The player hits the nearest mob of that kind for 1 damage. */
	private void attack(String mob) {
		LivingEntity target = nearest(mob);
		if (target == null) {
			show("no " + mob + " around");
			return;
		}
		player.m_21011_(InteractionHand.MAIN_HAND, true);
		player.m_36324_().addExhaustion(0.1f);
		float before = target.m_21223_();
		// The damage is always 1, whatever is held; the game uses the attack damage attribute, so
		// a held weapon adds to it.
		boolean hit = target.m_6469_(new DamageSource("player", player), 1);
		show(hit ? "attacked " + mob + ": health " + before + " -> " + target.m_21223_() : "the attack on " + mob + " did nothing");
	}

	/** Damages the player, from the nearest mob of that kind when one is named (spawned beside the player if none is around). */
	private void hurt(float amount, String mob) {
		Entity attacker = null;
		if (mob != null) {
			attacker = nearest(mob);
			if (attacker == null)
				attacker = spawn(mob, player.blockPosition().offset(1, 0, 0));
		}
		float before = player.m_21223_();
		boolean hit = player.m_6469_(attacker == null ? DamageSource.GENERIC : new DamageSource("mob", attacker), amount);
		show(hit ? "hurt: health " + before + " -> " + player.m_21223_() : "the damage did nothing");
	}

	/** Breaks the nearest block of that kind within 4 blocks, unless the break event is cancelled. */
	private void breakBlock(Block block) {
		Level level = player.f_19853_;
		BlockPos pos = null;
		int nearest = Integer.MAX_VALUE;
		for (int dy = -4; dy <= 4; dy++) {
			for (int dx = -4; dx <= 4; dx++) {
				for (int dz = -4; dz <= 4; dz++) {
					BlockPos at = player.blockPosition().offset(dx, dy, dz);
					int distance = dx * dx + dy * dy + dz * dz;
					if (level.m_8055_(at).m_60734_() == block && distance < nearest) {
						pos = at;
						nearest = distance;
					}
				}
			}
		}
		if (pos == null) {
			show("no " + block.getRegistryName() + " around");
			return;
		}
		BlockState state = level.m_8055_(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) {
			show("breaking " + block.getRegistryName() + " was cancelled");
			return;
		}
		// The block is set to air with no drops, unlike a survival break in the game, which drops
		// the block's loot when it can be harvested.
		level.setBlock(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState());
		show("broke " + block.getRegistryName() + " at " + pos);
	}

	private void set(String what, String value) {
		LevelData data = server.getLevelData();
		switch (what) {
			case "biome" -> {
				Holder<Biome> biome = server.getBiomes().get(value);
				if (biome == null)
					throw new IllegalArgumentException("no biome " + value + "; biomes: " + server.getBiomes().names());
				player.f_19853_.setBiome(biome);
			}
			case "dimension" -> changeDimension(switch (value) {
				case "overworld" -> Level.f_46428_;
				case "nether", "the_nether" -> Level.NETHER;
				case "end", "the_end" -> Level.END;
				default -> throw new IllegalArgumentException("no dimension " + value);
			});
			case "time" -> data.dayTime = switch (value) {
				case "day" -> 1000;
				case "noon" -> 6000;
				case "night" -> 13000;
				case "midnight" -> 18000;
				default -> Long.parseLong(value);
			};
			case "weather" -> {
				data.raining = !value.equals("clear");
				data.thundering = value.equals("thunder");
			}
			case "y" -> player.setPos(player.m_20185_(), Double.parseDouble(value), player.m_20189_());
			case "gamemode" -> player.f_8941_.changeGameModeForPlayer(GameType.valueOf(value.toUpperCase()));
			case "difficulty" -> data.difficulty = Difficulty.valueOf(value.toUpperCase());
			case "op" -> server.setProfilePermissions(profile, Integer.parseInt(value));
			case "health" -> player.m_21153_(Float.parseFloat(value));
			case "food" -> player.m_36324_().m_38705_(Integer.parseInt(value));
			case "xp" -> player.f_36078_ = Integer.parseInt(value);
			default -> throw new IllegalArgumentException("nothing to set called " + what);
		}
		show(what + " set to " + value);
	}

	private void gamerule(String[] words) {
		GameRules.Key<?> key = GameRules.allRules().keySet().stream().filter(k -> k.getId().equals(words[1])).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no game rule " + words[1]));
		GameRules.Value<?> rule = server.getLevelData().m_5470_().getRule((GameRules.Key) key);
		if (words.length > 2 && !rule.setFrom(words[2]))
			throw new IllegalArgumentException(words[2] + " is not a value of " + words[1]);
		show("game rule " + words[1] + " is " + rule.serialize());
	}

	private void changeDimension(ResourceKey<Level> dimension) {
		ResourceKey<Level> from = player.f_19853_.m_46472_();
		if (from == dimension)
			return;
		if (from == Level.END && dimension == Level.f_46428_) {
			recreatePlayer(false);
			return;
		}
		player.f_19853_.removeEntity(player);
		server.getLevel(dimension).addFreshEntity(player);
		Minecraft.m_91087_().join(server, new ClientLevel(dimension, server.getLevelData(), player.f_19853_.m_5962_(), player.f_19853_.m_204166_(player.blockPosition())), Minecraft.m_91087_().f_91074_);
		Minecraft.m_91087_().m_91403_().updatePlayerInfo(profile, player.f_8941_.m_9290_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	private void respawn() {
		if (!player.isDeadOrDying()) {
			show("the player is alive");
			return;
		}
		recreatePlayer(true);
		show("respawned");
	}

	/** As the server does on respawn or on leaving the End: a new player object in the overworld, the Clone event, then the respawn event. */
	private void recreatePlayer(boolean wasDeath) {
		ServerPlayer original = player;
		if (!original.isRemoved())
			original.remove();
		server.getPlayerList().remove(original);
		player = new ServerPlayer(server, server.getLevel(Level.f_46428_), profile);
		// The new player always stands at 0.5 64 0.5; the game respawns at the player's bed or
		// respawn anchor, or else at the world spawn.
		player.setPos(0.5, 64, 0.5);
		// After a death nothing is carried over, even with keepInventory on; in that case the game
		// keeps the inventory and the experience.
		if (!wasDeath) {
			player.m_21153_(original.m_21223_());
			player.m_36324_().m_38705_(original.m_36324_().m_38702_());
			player.m_36324_().m_38717_(original.m_36324_().m_38722_());
			player.f_36078_ = original.f_36078_;
			for (int i = 0; i < original.m_150109_().getContainerSize(); i++)
				player.m_150109_().setItem(i, original.m_150109_().getItem(i));
		}
		joinClient(player);
		player.f_8941_.changeGameModeForPlayer(original.f_8941_.m_9290_());
		server.getPlayerList().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, wasDeath));
		player.f_19853_.addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	private void joinClient(ServerPlayer player) {
		ClientLevel level = new ClientLevel(player.f_19853_.m_46472_(), server.getLevelData(), player.f_19853_.m_5962_(), player.f_19853_.m_204166_(player.blockPosition()));
		Minecraft.m_91087_().join(server, level, new LocalPlayer(level, profile));
		Minecraft.m_91087_().m_91403_().updatePlayerInfo(profile, player.f_8941_.m_9290_());
	}

	/** Writes the player's capabilities to NBT bytes, reads them back into the player, and compares them with the client's copy. */
	private void save() {
		CompoundTag saved = player.serializeCaps();
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			saved.write(new DataOutputStream(bytes));
			CompoundTag read = CompoundTag.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
			player.deserializeCaps(read);
			show("saved " + bytes.size() + " bytes of player capabilities; read back unchanged: " + player.serializeCaps().equals(saved) + "; client copy in sync: "
					+ Minecraft.m_91087_().f_91074_.serializeCaps().equals(saved));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private void trades(String profession) {
		VillagerProfession type = VillagerProfession.ALL.stream().filter(p -> p.toString().equals(profession)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no trades for " + profession + "; professions: " + VillagerProfession.ALL));
		server.getTrades(type).forEach((level, offers) -> {
			for (VillagerTrades.ItemListing offer : offers)
				show(profession + " level " + level + ": " + offer.getOffer(null, new java.util.Random()));
		});
	}

	private void particles() {
		for (ParticleType<?> type : ForgeRegistries.PARTICLE_TYPES.getValues())
			show(type.getRegistryName() + ": " + Minecraft.m_91087_().f_91061_.countLive(type) + " live" + (Minecraft.m_91087_().f_91061_.hasProvider(type) ? "" : " (no provider)"));
	}
}
