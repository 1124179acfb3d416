/*
 * Turns a placeable can block item into an edible container of up to ten food or drink items, kept
 * in the stack's container component. Inventory clicks add one item from the cursor or take the
 * last filled slot back out. Eating time and the display name are computed from the current
 * contents through a fresh CanItemContainer on each call. Finishing eating runs each stored item's
 * own finish step before emptying the can. Placing happens only while sneaking, and carries the
 * can component's flag and colour onto the block and its block entity.
 */
package com.milevel.GLYCan.item;

import com.milevel.GLYCan.GLYCanMod;
import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.milevel.GLYCan.util.CanComponent;
import com.milevel.GLYCan.util.CanItemContainer;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CanItem extends BlockItem {
    public CanItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
        // Without a sneaking player nothing is placed and false is returned, so a normal use goes
        // on to eating. A stack lacking the can component is treated as a non-teto can in the
        // normal colour.
        if (context.getPlayer() != null && context.getPlayer().isShiftKeyDown()) {
            var d = context.getItemInHand().getOrDefault(GLYCanMod.CAN_COMPONENTS, new CanComponent(false, CanBlock.NORMAL_COLOR));
            boolean r = super.placeBlock(context, state.setValue(CanBlock.IS_TETO, d.isTeto()));
            // The block entity exists only after super.placeBlock has set the block, so the colour
            // is copied afterwards. The placement result is returned even if no can block entity
            // is found.
            if (context.getLevel().getBlockEntity(context.getClickedPos()) instanceof CanBlockEntity entity) {
                entity.color = d.color();
            }
            return r;
        }
        return false;
    }

    @Nullable
    @Override
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
        CanItemContainer c = new CanItemContainer(stack);
        // An empty can returns null, so it cannot be eaten.
        if (c.isEmpty()) return null;
        // Each stored item adds its own food eat time, and a potion with a set potion adds 1.6 s.
        // The sum is halved: two foods of 1.6 s plus one potion give 4.8 s, so the can takes 2.4
        // s.
        float eatSeconds = 0f;
        for (var food : c.getItems()) {
            var f = food.get(DataComponents.FOOD);
            if (f != null) eatSeconds += f.eatSeconds();
            if (food.getItem() instanceof PotionItem) {
                var p = food.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion();
                if (p.isPresent()) eatSeconds += 1.6f;
            }
        }
        // The result gives no nutrition or saturation and can always be eaten; the effects come
        // from the stored items when eating finishes.
        return new FoodProperties(0, 0f, true, eatSeconds * 0.5f, Optional.empty(), List.of());
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        CanItemContainer c = new CanItemContainer(stack);
        for (var food : c.getItems()) {
            // Each stored stack's finish step runs in slot order against the same eater.
            // clearContent then writes the emptied list back into the component, and the can stack
            // itself is returned rather than used up.
            food.finishUsingItem(level, livingEntity);
        }
        c.clearContent();
        return stack;
    }

    public Component getName(ItemStack itemStack) {
        CanItemContainer c = new CanItemContainer(itemStack);
        // A teto can always uses the teto name, whatever it holds.
        if (itemStack.getOrDefault(GLYCanMod.CAN_COMPONENTS, new CanComponent(false, CanBlock.NORMAL_COLOR)).isTeto())
            return Component.translatable("item.gly_can.can", Component.translatable("item.gly_can.can.teto"));
        // getMaxItems orders contents by how often they occur, so the name shows the two most
        // common items, the only item, or an empty argument for an empty can.
        List<ItemStack> l = c.getMaxItems();
        if (l.size() >= 2) {
            return Component.translatable("item.gly_can.can2", l.get(0).getHoverName(), l.get(1).getHoverName());
        }
        if (l.size() == 1) {
            return Component.translatable("item.gly_can.can", l.getFirst().getHoverName());
        }
        return Component.translatable("item.gly_can.can", "");
    }

    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        if (action == ClickAction.PRIMARY) {
            // A primary click accepts a cursor stack that is in the common foods or drinks tag, or
            // that carries food, potion or suspicious stew data. One copied item goes into the
            // first empty slot, and the cursor loses one only if a slot was free.
            if (other.is(ItemTags.create(ResourceLocation.parse("c:foods"))) || other.is(ItemTags.create(ResourceLocation.parse("c:drinks"))) || other.has(DataComponents.FOOD) || other.has(DataComponents.POTION_CONTENTS) || other.has(DataComponents.SUSPICIOUS_STEW_EFFECTS)) {
                CanItemContainer c = new CanItemContainer(stack);
                var input = other.copy();
                input.setCount(1);
                if (c.addItems(input)) {
                    other.shrink(1);
                    return true;
                }
            }
        } else {
            CanItemContainer c = new CanItemContainer(stack);
            // Any other click with an empty cursor takes out the highest-numbered filled slot, so
            // items come back in reverse order of insertion. Returning true stops the normal slot
            // handling.
            if (access.get().isEmpty() && !c.isEmpty()) {
                for (int i = c.getItems().size() - 1; i >= 0; i--) {
                    if (!c.getItems().get(i).isEmpty()) {
                        access.set(c.removeItem(i, 1));
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
