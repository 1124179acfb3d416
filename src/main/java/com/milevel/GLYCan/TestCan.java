/*
 * Game tests on the "test_can" structure, each driving a mock survival player against the can
 * block at CAN_POS. They check that food is stored by right-clicking and that TNT is refused. They
 * also check that sneaking with an empty hand eats everything and returns the empty bottles and
 * bucket, and that eating the item form consumes its contents in one call. Dyes must recolour the
 * can and a sponge must clear the colour. PrefixGameTestTemplate(false) uses "test_can" as the
 * template name without a class-name prefix.
 */
package com.milevel.GLYCan;

import com.milevel.GLYCan.block.CanBlock;
import com.milevel.GLYCan.block.entity.CanBlockEntity;
import com.milevel.GLYCan.util.CanItemContainer;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestAssertException;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

@GameTestHolder(GLYCanMod.ModID)
@PrefixGameTestTemplate(false)
public class TestCan {
    /**
     * The position is relative to the test structure; the helper turns it into world coordinates.
     */
    private static final BlockPos CAN_POS = new BlockPos(2,2,2);

    @GameTest(template = "test_can")
    public static void test_base(GameTestHelper helper){
        Player p = helper.makeMockPlayer(GameType.SURVIVAL);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GOLDEN_APPLE));
        // useBlock simulates a right-click on the block with the main-hand stack.
        helper.useBlock(CAN_POS,p);

        helper.assertBlockEntityData(CAN_POS,e -> {
            // Any other block entity at this spot fails the check.
            if(e instanceof CanBlockEntity canBlockEntity) return !canBlockEntity.isEmpty();
            return false;
        },()->"物品放置失败");
        helper.succeed();
    }

    @GameTest(template = "test_can")
    public static void test_input(GameTestHelper helper){
        Player p = helper.makeMockPlayer(GameType.SURVIVAL);
        // TNT is the only non-food in the list and is placed last.
        List<Item> l = List.of(Items.GOLDEN_APPLE,Items.HONEY_BOTTLE,Items.MILK_BUCKET,Items.APPLE,Items.POTION,Items.TNT);

        for(Item i : l){
            p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(i));
            // A bare potion stack is replaced by an invisibility potion, so the can gets a potion
            // that has contents.
            if(i == Items.POTION){
                var s = new ItemStack(i);
                s.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.INVISIBILITY));
                p.setItemInHand(InteractionHand.MAIN_HAND, s);
            }

            helper.useBlock(CAN_POS,p);
            // TNT is left out here because its check is the placed block below.
            if(i != Items.TNT) helper.assertTrue(!p.getInventory().contains(new ItemStack(i,1)),"物品放置失败");
        }

        // The refused TNT is expected to end up placed next to the can, one block toward negative
        // z, at relative (2,2,1).
        helper.assertBlock(new BlockPos(2,2,1),e -> e == Blocks.TNT,"放入了不能放的物品");
        helper.succeed();
    }

    @GameTest(template = "test_can")
    public static void test_shift_eat(GameTestHelper helper){
        Player p = helper.makeMockPlayer(GameType.SURVIVAL);
        // Reversing the list puts the potion in first and the golden apple in last.
        var l = List.of(Items.GOLDEN_APPLE,Items.HONEY_BOTTLE,Items.MILK_BUCKET,Items.APPLE,Items.POTION).reversed();

        for(Item i : l){
            p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(i));
            if(i == Items.POTION){
                var s = new ItemStack(i);
                s.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.INVISIBILITY));
                p.setItemInHand(InteractionHand.MAIN_HAND, s);
            }
            helper.useBlock(CAN_POS,p);
        }

        // Sneaking with an empty hand eats. Ten uses cover the five stored items with room to
        // spare.
        p.setShiftKeyDown(true);
        p.setItemInHand(InteractionHand.MAIN_HAND,ItemStack.EMPTY);
        for (int i = 0; i < 10; i++) {
            helper.useBlock(CAN_POS,p);
        }
        // Amplifier 0 is expected, matching a basic invisibility potion.
        helper.assertLivingEntityHasMobEffect(p, MobEffects.INVISIBILITY, 0);
        helper.assertTrue(!p.hasEffect(MobEffects.FIRE_RESISTANCE),"牛奶使用失败");
        helper.assertBlockEntityData(CAN_POS,(e) -> {
            if(e instanceof CanBlockEntity canBlockEntity) return canBlockEntity.isEmpty();
            return false;
        },() -> "东西没吃完");
        // The honey bottle and the potion should each give back one glass bottle, and the milk
        // should give back the bucket.
        helper.assertTrue(p.getInventory().contains(new ItemStack(Items.GLASS_BOTTLE, 2)),"玻璃瓶数量错误");
        helper.assertTrue(p.getInventory().contains(new ItemStack(Items.BUCKET,1)),"未返还桶");
        helper.succeed();
    }

    @GameTest(template = "test_can")
    public static void test_eat(GameTestHelper helper){
        Player p = helper.makeMockPlayer(GameType.SURVIVAL);
        // Milk is left out here; the items go straight into the item stack's contents through the
        // container wrapper.
        var l = List.of(Items.GOLDEN_APPLE,Items.HONEY_BOTTLE,Items.APPLE,Items.POTION).reversed();
        var c = new ItemStack(GLYCanMod.CAN, 1);
        var cc = new CanItemContainer(c);

        for(Item i : l){
            var s = new ItemStack(i);
            if(i == Items.POTION){
                s.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.INVISIBILITY));
            }
            cc.addItems(s);
        }

        // A single finish-use call is expected to consume every stored item.
        c.finishUsingItem(helper.getLevel(), p);
        helper.assertLivingEntityHasMobEffect(p, MobEffects.INVISIBILITY, 0);
        helper.assertTrue(!p.hasEffect(MobEffects.FIRE_RESISTANCE),"牛奶使用失败");
        // A fresh wrapper reads the stack again, which confirms the consumption was written to the
        // stack itself.
        helper.assertTrue(new CanItemContainer(c).isEmpty(),"东西没吃完");
        helper.succeed();
    }

    @GameTest(template = "test_can")
    public static void test_color(GameTestHelper helper){
        Player p = helper.makeMockPlayer(GameType.SURVIVAL);
        // Five dyes are applied in turn. The check only requires the colour to differ from
        // NORMAL_COLOR, not any mixed value.
        List<Item> l = List.of(Items.LIGHT_BLUE_DYE,Items.RED_DYE,Items.PINK_DYE,Items.LIME_DYE,Items.ORANGE_DYE);

        for(Item item : l){
            p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item,1));
            helper.useBlock(CAN_POS,p);
        }

        helper.assertBlockEntityData(CAN_POS,(e) -> {
            if(e instanceof CanBlockEntity canBlockEntity) return canBlockEntity.color != CanBlock.NORMAL_COLOR;
            return false;
        },() -> "无法染色");

        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SPONGE,1));
        helper.useBlock(CAN_POS,p);
        helper.assertBlockEntityData(CAN_POS,(e) -> {
            if(e instanceof CanBlockEntity canBlockEntity) return canBlockEntity.color == CanBlock.NORMAL_COLOR;
            return false;
        },() -> "无法去色");

        helper.succeed();
    }

    @GameTest(template = "test_can")
    public static void test_teto(GameTestHelper helper){
        Player p = helper.makeMockPlayer(GameType.SURVIVAL);
        // The ITEM registry is defaulted, so a missing id yields air and not null.
        Item tomato = BuiltInRegistries.ITEM.get(ResourceLocation.parse("farmersdelight:tomato"));

        // Both the block entity and a can item stack get ten tomatoes each. A block entity of the
        // wrong type fails at once.
        if(helper.getBlockEntity(CAN_POS) instanceof CanBlockEntity canBlockEntity){
            for (int i = 0; i < 10; i++) {
                canBlockEntity.addItems(new ItemStack(tomato,1));
            }
        }else throw new GameTestAssertException("方块实体错误");
        var c = new ItemStack(GLYCanMod.CAN, 1);
        var cc = new CanItemContainer(c);
        for (int i = 0; i < 10; i++) {
            cc.addItems(new ItemStack(tomato,1));
        }
        // Nothing is asserted after this setup, so the test passes as long as the steps run
        // without throwing.
        p.setItemInHand(InteractionHand.MAIN_HAND,c);
        p.setPos(Vec3.atCenterOf(CAN_POS.above()));
        p.setShiftKeyDown(true);
        p.sendSystemMessage(Component.literal("かさね がさね みる物触れる~"));
        helper.succeed();
    }
}
