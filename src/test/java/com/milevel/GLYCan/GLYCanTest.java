/*
 * Drives the can mod in memory: ModLoader.load registers it once, then each test builds cans with
 * the can and placed helpers, acts through use or the GameTestHelper, and checks block state,
 * block entity fields, item components or text. Drawing and sound are observed as printed lines
 * such as "draw item ...", which printed captures from System.out and the tests compare as
 * strings. Each test gets its own level, helper and two players from the instance fields, while
 * registries and POS are shared statics. gameTestsOfTestCan also runs every @GameTest method of
 * TestCan as a JUnit dynamic test.
 */
package com.milevel.GLYCan;

import com.milevel.GLYCan.block.entity.*;
import com.milevel.GLYCan.util.*;
import com.mojang.authlib.*;
import com.mojang.blaze3d.vertex.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;

import static com.milevel.GLYCan.GLYCanMod.*;
import static com.milevel.GLYCan.block.CanBlock.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

class GLYCanTest {
    /**
     * Where placed puts its can; calling placed again on the same level overwrites it, so a second
     * can goes at POS.above().
     */
    static final BlockPos POS = new BlockPos(2, 2, 2);
    /**
     * Expected print for one apple at the bottom of a can; both the placed and the held drawing
     * tests start from it.
     */
    static final String APPLE_DRAWN = "draw item minecraft:apple at (0.50, 0.05, 0.50) scale (0.45, 0.45, 1.00)\n";
    final Level level = new Level(false);
    final GameTestHelper helper = new GameTestHelper(level);
    final Player player = helper.makeMockPlayer(GameType.SURVIVAL);
    /**
     * Player with its own MinecraftServer so granted can look up advancements; the mock player
     * above has none.
     */
    final ServerPlayer serverPlayer = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "player"));

    @BeforeAll
    static void load() throws Exception {
        // Runs once before any test, since every helper reads registered objects such as CAN,
        // CAN_BLOCK and CAN_COMPONENTS.
        ModLoader.load();
    }

    /**
     * Builds one can stack with the given colour and teto flag, then adds each content as a
     * one-item stack, so can(c, t, APPLE, APPLE) holds two apples.
     */
    static ItemStack can(int color, boolean teto, Item... contents) {
        ItemStack can = new ItemStack(CAN, 1);
        can.set(CAN_COMPONENTS.get(), new CanComponent(teto, color));
        for (Item content : contents) new CanItemContainer(can).addItems(new ItemStack(content));
        return can;
    }

    /**
     * Places a can at POS with the given teto state and fills its block entity one item per
     * content.
     */
    static CanBlockEntity placed(Level level, boolean teto, Item... contents) {
        level.setBlock(POS, CAN_BLOCK.get().defaultBlockState().setValue(IS_TETO, teto), Block.UPDATE_ALL);
        CanBlockEntity can = (CanBlockEntity) level.getBlockEntity(POS);
        for (Item content : contents) can.addItems(new ItemStack(content));
        return can;
    }

    /**
     * Swaps System.out for a buffer while action runs and returns everything printed.
     */
    static String printed(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        action.execute();
        System.setOut(out);
        return bytes.toString();
    }

    /**
     * Puts held in the main hand and uses pos on face, aiming at the block centre; held is the
     * caller's own object, so its count afterwards shows what was consumed.
     */
    void use(Player player, BlockPos pos, Direction face, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        helper.useBlock(pos, player, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    /**
     * Looks the advancement up through the server and reports whether serverPlayer has completed
     * it.
     */
    boolean granted(String advancement) {
        return serverPlayer.getAdvancements().getOrStartProgress(serverPlayer.server.getAdvancements().get(ResourceLocation.parse(advancement))).isDone();
    }

    @TestFactory
    Stream<DynamicTest> gameTestsOfTestCan() {
        // invoke is called with a null target, so each @GameTest method of TestCan must be static
        // and take the helper.
        return Arrays.stream(TestCan.class.getMethods()).filter(m -> m.isAnnotationPresent(GameTest.class)).map(m -> DynamicTest.dynamicTest(m.getName(), () -> {
            GameTestHelper helper = new GameTestHelper(new Level(false));
            helper.setBlock(POS, CAN_BLOCK.get());
            try {
                m.invoke(null, helper);
            } catch (InvocationTargetException e) {
                // Rethrows the method's own failure rather than the reflection wrapper.
                throw e.getCause();
            }
            assertTrue(helper.hasSucceeded());
        }));
    }

    @Test
    void startRegistersTheModAndPutsTheCanFirstInFoodAndDrinks() throws Throwable {
        // Registered ids in registration order, then the Food and Drinks tab with the can ahead of
        // the vanilla foods.
        assertEquals("""
                gly_can:can_data
                gly_can:teto_can
                gly_can:can_block
                gly_can:can
                gly_can:can_block_entity
                Food and Drinks: [gly_can:can, minecraft:apple, minecraft:golden_apple, minecraft:honey_bottle]
                """, printed(() -> ModLoader.main(new String[0])));
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FOOD_AND_DRINKS.location()).getSearchTabDisplayItems().getFirst().is(CAN));
    }

    @Test
    void sneakingPlacesTheCanFacingThePlayerWithItsData() {
        // The first use, without sneaking, must place nothing above the TNT.
        helper.setBlock(POS, Blocks.TNT);
        ItemStack can = can(0x123456, true, APPLE, APPLE);
        use(player, POS, Direction.UP, can);
        assertTrue(level.getBlockState(POS.above()).canBeReplaced());
        player.setShiftKeyDown(true);
        // Yaw 90 gives WEST in Direction.fromYRot (floor(90 / 90 + 0.5) & 3 = 1), so the expected
        // EAST facing is opposite the player's view.
        player.setYRot(90);
        use(player, POS, Direction.UP, can);
        CanBlockEntity placed = helper.getBlockEntity(POS.above());
        assertEquals(Direction.EAST, placed.getBlockState().getValue(FACING));
        // The block keeps the teto flag, colour and the second apple, and the single held can is
        // used up.
        assertTrue(placed.getBlockState().getValue(IS_TETO) && placed.color == 0x123456 && placed.getItem(1).is(APPLE) && can.isEmpty());
    }

    @Test
    void fullCanKeepsTheFoodAndTheSameDyeIsNotUsed() {
        CanBlockEntity can = placed(level, false);
        ItemStack apples = new ItemStack(APPLE, 11), dye = new ItemStack(RED_DYE, 2);
        // Eleven uses consume ten apples, leaving one in hand once the can is full.
        for (int i = 0; i < 11; i++) use(player, POS, Direction.NORTH, apples);
        use(player, POS, Direction.NORTH, dye);
        // The second red dye must not be consumed because the colour already matches.
        use(player, POS, Direction.NORTH, dye);
        assertTrue(apples.getCount() == 1 && dye.getCount() == 1 && can.color == 0xB02E26);
        use(player, POS, Direction.NORTH, new ItemStack(LIGHT_BLUE_DYE));
        assertEquals(0x98484A, can.color);
    }

    @Test
    void eatingFromTheBlockAndStackingTomatoCansGrantTheServerPlayerAndTetoPlaysOnTheClient() throws Throwable {
        // Ten tomatoes looked up by id; the same array fills both the placed and the held can.
        Item[] tomatoes = Collections.nCopies(10, BuiltInRegistries.ITEM.get(ResourceLocation.parse("farmersdelight:tomato"))).toArray(Item[]::new);
        placed(level, false, HONEY_BOTTLE);
        serverPlayer.setShiftKeyDown(true);
        // Sneaking with an empty hand eats from the can, returning the honey's glass bottle and
        // granting the advancement.
        use(serverPlayer, POS, Direction.NORTH, ItemStack.EMPTY);
        assertTrue(granted("gly_can:eat_can_block") && serverPlayer.getInventory().contains(new ItemStack(GLASS_BOTTLE)));
        placed(level, false, tomatoes);
        // Using the top of a full tomato can with another full tomato can places a teto can above
        // while the lower one stays normal.
        use(serverPlayer, POS.above(), Direction.UP, can(NORMAL_COLOR, false, tomatoes));
        assertTrue(level.getBlockState(POS.above()).getValue(IS_TETO) && !level.getBlockState(POS).getValue(IS_TETO) && granted("gly_can:teto_can"));
        // Using a teto can on a level created with true must print a sound line.
        GameTestHelper client = new GameTestHelper(new Level(true));
        placed(client.getLevel(), true);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(APPLE));
        assertEquals("play sound gly_can:teto_can at BlockPos[x=2, y=2, z=2]\n", printed(() -> client.useBlock(POS, player)));
    }

    @Test
    void breakingDropsOneCanWithItsDataOrElseTheLootTable() {
        CanBlockEntity can = placed(level, true, APPLE);
        can.color = 0x123456;
        // drops passes the block entity; loot passes null, so only the loot table applies.
        List<ItemStack> drops = Block.getDrops(can.getBlockState(), level, POS, can), loot = Block.getDrops(can.getBlockState(), level, POS, null);
        assertEquals(new CanComponent(true, 0x123456), drops.getFirst().get(CAN_COMPONENTS));
        assertTrue(drops.size() == 1 && new CanItemContainer(drops.getFirst()).getItem(0).is(APPLE));
        assertTrue(loot.size() == 1 && loot.getFirst().is(CAN) && !loot.getFirst().has(CAN_COMPONENTS.get()));
    }

    @Test
    void savingAndSyncingKeepContentsAndColour() {
        // loaded copies through full save data, synced through the update packet.
        CanBlockEntity can = placed(level, false, APPLE), loaded = new CanBlockEntity(POS, can.getBlockState()), synced = new CanBlockEntity(POS, can.getBlockState());
        HolderLookup.Provider registries = level.registryAccess();
        can.color = 0x123456;
        loaded.loadWithComponents(can.saveWithoutMetadata(registries), registries);
        synced.onDataPacket(new Connection(), can.getUpdatePacket(), registries);
        for (CanBlockEntity copy : List.of(loaded, synced)) assertTrue(copy.color == 0x123456 && copy.getItem(0).is(APPLE) && copy.getItem(1).isEmpty());
        // Emptying the source then syncing by update tag must empty the copy too, so the tag
        // carries the removal.
        can.removeItem(0, 1);
        synced.handleUpdateTag(can.getUpdateTag(registries), registries);
        assertTrue(synced.isEmpty());
        // The component survives an ItemStack save and parse round trip.
        assertEquals(new CanComponent(true, 0xABCDEF), ItemStack.parse(registries, can(0xABCDEF, true).save(registries)).orElseThrow().get(CAN_COMPONENTS));
    }

    @Test
    void hoppersPutFoodInOnePerSlotRefuseOtherItemsAndTakeItemsOut() {
        CanBlockEntity can = placed(level, false);
        // Item handler seen from the top face.
        var hopper = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.UP);
        // Three apples offered to slot 0 leave two, since a slot takes one item.
        assertEquals(2, hopper.insertItem(0, new ItemStack(APPLE, 3), false).getCount());
        // Non-food is refused whole: the TNT comes back.
        assertEquals(1, hopper.insertItem(1, new ItemStack(TNT), false).getCount());
        assertTrue(hopper.extractItem(0, 1, false).is(APPLE) && can.isEmpty());
    }

    @Test
    void eatTimeIsNoneWhenEmptyElseHalfTheContents() {
        assertNull(CAN.get().getFoodProperties(can(0, false), player));
        // A golden apple plus an apple give 1.6 seconds of eating.
        assertEquals(1.6f, CAN.get().getFoodProperties(can(0, false, GOLDEN_APPLE, APPLE), player).eatSeconds());
    }

    @Test
    void leftClickPutsOneFoodInAndRightClickTakesTheLastOut() {
        // cursor is a one-element array so the anonymous SlotAccess can replace the carried stack.
        ItemStack can = can(0, false, APPLE, APPLE, APPLE, APPLE, APPLE, APPLE, APPLE, APPLE), food = new ItemStack(GOLDEN_APPLE, 3), cursor[] = {ItemStack.EMPTY};
        SlotAccess access = new SlotAccess() {
            public ItemStack get() {
                return cursor[0];
            }

            public boolean set(ItemStack stack) {
                cursor[0] = stack;
                return true;
            }
        };
        // Eight apples inside, so two golden apples are stored and the third is refused at ten
        // items.
        for (boolean stored : new boolean[]{true, true, false}) assertEquals(stored, can.overrideOtherStackedOnMe(food, null, ClickAction.PRIMARY, player, access));
        assertFalse(can(0, false).overrideOtherStackedOnMe(new ItemStack(TNT), null, ClickAction.PRIMARY, player, access));
        // The first right click takes an item into the empty cursor; the second, with the cursor
        // now holding it, returns false.
        for (boolean taken : new boolean[]{true, false}) assertEquals(taken, can.overrideOtherStackedOnMe(food, null, ClickAction.SECONDARY, player, access));
        // Three golden apples minus two stored leaves one; slot 9, the last filled, is empty after
        // the take.
        assertTrue(food.getCount() == 1 && cursor[0].is(GOLDEN_APPLE) && new CanItemContainer(can).getItem(9).isEmpty());
    }

    @Test
    void nameIsTetoOrTheOneOrTwoMostCommonContents() {
        // An empty can still gets the prefix with its trailing space.
        assertEquals("Can of ", can(0, false).getHoverName().getString());
        assertEquals("Can of Apple", can(0, false, APPLE).getHoverName().getString());
        // Two honey bottles outrank one apple, so they are named first.
        assertEquals("Can of Honey Bottle and Apple", can(0, false, APPLE, HONEY_BOTTLE, HONEY_BOTTLE).getHoverName().getString());
        assertEquals("Can of Teto", can(0, true, APPLE).getHoverName().getString());
    }

    @Test
    void tooltipShowsTheColourOrTetoThenTheContentsMostFirst() {
        List<String> lines = new ArrayList<>();
        for (ItemStack can : List.of(can(0xB02E26, false, APPLE, GOLDEN_APPLE, GOLDEN_APPLE), can(0xB02E26, true, APPLE), can(NORMAL_COLOR, false, APPLE), new ItemStack(CAN, 1))) {
            // Records each added line's text, tagging " in red" when the element's string contains
            // "color=11546150", the decimal form of 0xB02E26 that the int concatenation produces.
            NeoForge.EVENT_BUS.post(new RenderTooltipEvent.GatherComponents(can, new ArrayList<>())).getTooltipElements()
                    .forEach(line -> lines.add(line.left().orElseThrow().getString() + (line.toString().contains("color=" + 0xB02E26) ? " in red" : "")));
        }
        // The red can lists colour then contents by count, the teto can shows Teto, the
        // NORMAL_COLOR can has no colour line and the component-less can adds nothing.
        assertEquals(List.of("Colour: #B02E26■ in red", "Contents:", "- Golden Apple x2", "- Apple x1", "Colour: Teto", "Contents:", "- Apple x1", "Contents:", "- Apple x1"), lines);
    }

    @Test
    void colourHandlersGiveThePlacedCansAndTheStacksColour() {
        CanBlockEntity can = placed(level, false);
        can.color = 0x123456;
        Minecraft client = Minecraft.getInstance();
        // With level and position the tint comes from the block entity; with nulls it falls back
        // to NORMAL_COLOR.
        assertEquals(0x123456, client.getBlockColors().getColor(can.getBlockState(), level, POS, 0));
        assertEquals(NORMAL_COLOR, client.getBlockColors().getColor(can.getBlockState(), null, null, 0));
        assertEquals(0x123456, client.getItemColors().getColor(can(0x123456, false), 0));
        // A teto stack is not tinted by its stored colour.
        assertEquals(NORMAL_COLOR, client.getItemColors().getColor(can(0x123456, true), 0));
    }

    @Test
    void placedCanDrawsItsContentsStackedThenTheMostCommonOnTheSides() throws Throwable {
        List<String> drawn = new ArrayList<>();
        for (CanBlockEntity can : List.of(placed(new Level(true), false, APPLE, GOLDEN_APPLE, APPLE), placed(new Level(true), false), placed(new Level(true), true, APPLE))) {
            drawn.add(printed(() -> Minecraft.getInstance().getBlockEntityRenderDispatcher().render(can, 0, new PoseStack(), null)));
        }
        // Contents stack 0.07 apart (0.05, 0.12, 0.19), then the two most common are drawn flat at
        // height 0.40 on opposite sides, apple first as it appears twice; the empty can draws
        // nothing and the teto can only its apple.
        assertEquals(List.of(APPLE_DRAWN + """
                draw item minecraft:golden_apple at (0.50, 0.12, 0.50) scale (0.45, 0.45, 1.00)
                draw item minecraft:apple at (0.50, 0.19, 0.50) scale (0.45, 0.45, 1.00)
                draw item minecraft:apple at (0.50, 0.40, 0.74) scale (0.45, 0.45, 0.10)
                draw item minecraft:golden_apple at (0.50, 0.40, 0.26) scale (0.45, 0.45, 0.10)
                """, "", APPLE_DRAWN), drawn);
    }

    @Test
    void heldCanDrawsTheTintedModelThenItsContentsAndTheBlockIsCutout() throws Throwable {
        ItemStack can = can(0x123456, false, APPLE);
        assertEquals("draw block gly_can:can_block[facing=north,is_teto=false] at (0.00, 0.00, 0.00) scale (1.00, 1.00, 1.00) tint #123456\n" + APPLE_DRAWN, printed(
                () -> IClientItemExtensions.of(can).getCustomRenderer().renderByItem(can, ItemDisplayContext.FIXED, new PoseStack(), null, 0, 0)).replaceAll("(?m)^.*0.40.*\n", ""));
        // The block must use the cutout layer.
        assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(CAN_BLOCK.get().defaultBlockState()));
    }
}
