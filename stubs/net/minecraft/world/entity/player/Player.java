// Stand-in for Minecraft 1.18.2 and Forge: a player: profile, food, inventory, experience, abilities, messages.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();
	// inventoryMenu
	public final InventoryMenu f_36095_ = new InventoryMenu();
	// experienceLevel
	public int f_36078_;
	public float experienceProgress;

	protected Player(Level level, GameProfile gameProfile) {
		super(level);
		this.gameProfile = gameProfile;
	}

	// getGameProfile
	public GameProfile m_36316_() {
		return gameProfile;
	}

	// getFoodData
	public FoodData m_36324_() {
		return foodData;
	}

	// getAbilities
	public Abilities m_150110_() {
		return abilities;
	}

	// getInventory
	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.getItem(Inventory.slotOf(slot, inventory.selected));
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		inventory.setItem(Inventory.slotOf(slot, inventory.selected), stack);
	}

	// displayClientMessage: the player's client shows it in chat or on the action bar
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().show(actionBar ? "action bar" : "chat", message.getString());
	}

	// giveExperiencePoints: fills the bar level by level (levels cost 7 + 2n, 37 + 5(n-15), 112 + 9(n-30) points)
	public void m_6756_(int points) {
		experienceProgress += (float) points / getXpNeededForNextLevel();
		while (experienceProgress < 0) {
			float lost = experienceProgress * getXpNeededForNextLevel();
			if (f_36078_ > 0) {
				f_36078_--;
				experienceProgress = 1 + lost / getXpNeededForNextLevel();
			} else {
				experienceProgress = 0;
			}
		}
		while (experienceProgress >= 1) {
			experienceProgress = (experienceProgress - 1) * getXpNeededForNextLevel();
			f_36078_++;
			experienceProgress /= getXpNeededForNextLevel();
		}
	}

	private int getXpNeededForNextLevel() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	// drop: throws the stack into the world in front of the player
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(f_19853_, stack);
		item.setPos(m_20185_(), m_20186_() + 1.3, m_20189_());
		f_19853_.addFreshEntity(item);
		return item;
	}

	@Override
	protected boolean isInvulnerableTo(DamageSource source) {
		return abilities.invulnerable;
	}

	/** Forge's player tick events around the living tick, then the food tick. */
	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		foodData.tick(this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A jump costs exhaustion (more when sprinting) and posts Forge's jump event. */
	public void jumpFromGround() {
		foodData.addExhaustion(m_20142_() ? 0.2f : 0.05f);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	/** Posts Forge's sleep event; a player can sleep only at night in the overworld. */
	public boolean startSleepInBed(BlockPos bed) {
		MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this, bed));
		return f_19853_.hasSkyLight() && !f_19853_.m_46461_();
	}
}
