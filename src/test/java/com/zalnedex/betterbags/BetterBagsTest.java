/*
 * Drives the mod through the stubs: @BeforeAll launches the entrypoints once, so every test shares
 * the same registries, while each test builds its own stacks, world and player. playerWith puts
 * stacks in hotbar slots 0 onward, and openWith then uses the first one from the main hand. click,
 * contents, isOpen and tooltip act on the open menu or read back the bag's data components as
 * strings of translation keys and counts. Menu indices follow the stubbed container layout: the 27
 * bag slots come first, and the hotbar starts at HOTBAR.
 */
package com.zalnedex.betterbags;

import com.zalnedex.betterbags.inventory.EnderBagMenu;
import com.zalnedex.betterbags.inventory.ShulkerBundleMenu;
import com.zalnedex.betterbags.item.EnderBagItem;
import com.zalnedex.betterbags.item.ModItemGroups;
import com.zalnedex.betterbags.item.ModItems;
import com.zalnedex.betterbags.item.ShulkerBundleItem;
import com.zalnedex.betterbags.recipe.ModRecipes;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5272;
import net.minecraft.class_7706;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BetterBagsTest {
    /**
     * Menu index of inventory slot 0: the 27 bag slots and the 27 main-inventory slots come before
     * it, so HOTBAR + n is hotbar slot n; for example, 55 is slot 1.
     */
    private static final int HOTBAR = 54;

    @BeforeAll
    static void startMod() throws Exception {
        Knot.launch();
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(BetterBags.MOD_ID, path);
    }

    /**
     * With client true the world is client-side, and the stub player then opens no menu.
     */
    private static class_1657 playerWith(boolean client, class_1799... hotbar) {
        class_1657 player = new class_1657(new class_1937(client));
        for (int i = 0; i < hotbar.length; i++) {
            player.method_31548().method_5447(i, hotbar[i]);
        }
        return player;
    }

    /**
     * Uses the first stack from the main hand, which is hotbar slot 0 because no test changes the
     * selected slot.
     */
    private static class_1657 openWith(class_1799... hotbar) {
        class_1657 player = playerWith(false, hotbar);
        hotbar[0].method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        return player;
    }

    private static void click(class_1657 player, int slot, int button, class_1713 action) {
        player.menu.method_7593(slot, button, action, player);
    }

    /**
     * Gives null when the bag has no container component; otherwise each stack reads as key x
     * count, e.g. item.minecraft.diamond x5.
     */
    private static List<String> contents(class_1799 bag) {
        class_9288 container = bag.method_57824(class_9334.field_49622);
        return container == null ? null : container.method_59712().map(s -> s.method_7964() + " x" + s.method_7947()).toList();
    }

    /**
     * A bag with no custom data counts as closed; otherwise the IsOpen boolean decides.
     */
    private static boolean isOpen(class_1799 bag) {
        class_9279 data = bag.method_57824(class_9334.field_49628);
        return data != null && data.method_57461().method_10577("IsOpen");
    }

    private static List<String> tooltip(class_1799 stack) {
        List<class_2561> tooltip = new ArrayList<>();
        stack.method_7909().method_7851(stack, null, tooltip, null);
        return tooltip.stream().map(class_2561::toString).toList();
    }

    private static class_1852 recipe() {
        return ((class_1866<?>) ModRecipes.SHULKER_BUNDLE_COLORING).create(class_7710.MISC);
    }

    private static boolean crafts(class_1799... grid) {
        return recipe().method_8115(new class_9694(List.of(grid)), null);
    }

    @Test
    void loadRegistersItemsTabAndSerializer() {
        assertInstanceOf(ShulkerBundleItem.class, class_7923.field_41178.get(id("shulker_bundle")));
        assertInstanceOf(EnderBagItem.class, class_7923.field_41178.get(id("ender_bag")));
        // Each dye color has its own registered item named <color>_shulker_bundle, whose getColor
        // returns that color.
        for (class_1767 color : class_1767.values()) {
            class_1792 item = class_7923.field_41178.get(id(color.method_7792() + "_shulker_bundle"));
            assertEquals(color, ((ShulkerBundleItem) item).getColor());
        }
        assertSame(ModItemGroups.BETTER_BAGS_GROUP, class_7923.field_44687.get(id("main")));
        assertSame(ModRecipes.SHULKER_BUNDLE_COLORING, class_7923.field_41189.get(id("crafting_special_shulkerbundlecoloring")));
    }

    @Test
    void shulkerBundleOpensOnServerOnly() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 player = openWith(bundle);
        assertInstanceOf(ShulkerBundleMenu.class, player.menu);
        assertEquals(63, player.menu.field_7761.size());
        assertEquals("item.betterbags.shulker_bundle", player.menuTitle.toString());
        assertTrue(isOpen(bundle));
        // Opening plays one sound; closing adds the same sound again, as the closing test checks.
        assertEquals(List.of(class_3417.field_34375), player.method_37908().sounds);

        class_1799 held = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 client = playerWith(true, held);
        // On a client-side world the use is still accepted, yet no menu opens and no sound plays.
        assertTrue(held.method_7909().method_7836(client.method_37908(), client, class_1268.field_5808).accepted());
        assertNull(client.menu);
        assertTrue(client.method_37908().sounds.isEmpty());
    }

    @Test
    void shulkerBundleKeepsWhatIsClickedSwappedAndShiftClickedIn() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 player = openWith(bundle, new class_1799(class_1802.DIAMOND, 5),
                new class_1799(class_1802.RED_DYE, 2), new class_1799(class_1802.BLUE_DYE, 3));
        // The pickup puts inventory slot 1's 5 diamonds on the cursor, and the next click sets
        // them in bag slot 0; in a swap the button is the hotbar slot, so slot 2's red dye goes to
        // bag slot 1; the shift-click sends slot 3's blue dye into the bag.
        click(player, HOTBAR + 1, 0, class_1713.field_7790);
        click(player, 0, 0, class_1713.field_7790);
        click(player, 1, 2, class_1713.field_7791);
        click(player, HOTBAR + 3, 0, class_1713.field_7794);
        List<String> saved = List.of("item.minecraft.diamond x5", "item.minecraft.red_dye x2", "item.minecraft.blue_dye x3");
        // The bag already holds all three stacks while the menu is still open, before any close.
        assertEquals(saved, contents(bundle));

        player.closeMenu();
        bundle.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        assertEquals(saved.get(2), player.menu.field_7761.get(2).method_7677().method_7964() + " x3");
        // Shift-clicking each bag slot moves its stack out to the player; once all are out, the
        // bag has no container component at all.
        for (int slot = 0; slot < 3; slot++) {
            click(player, slot, 0, class_1713.field_7794);
        }
        assertNull(contents(bundle));
    }

    @Test
    void shulkerBundleRefusesAVanillaBundleByClickSwapAndShiftClick() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 player = openWith(bundle, new class_1799(class_1802.field_27023));
        // The pickup takes the vanilla bundle onto the cursor, the bag slot refuses it, and the
        // second hotbar click puts it back, so the swap and the shift-click each start with it in
        // inventory slot 1.
        click(player, HOTBAR + 1, 0, class_1713.field_7790);
        click(player, 0, 0, class_1713.field_7790);
        click(player, HOTBAR + 1, 0, class_1713.field_7790);
        click(player, 0, 1, class_1713.field_7791);
        click(player, HOTBAR + 1, 0, class_1713.field_7794);
        assertNull(contents(bundle));
        assertSame(class_1802.field_27023, player.method_31548().method_5438(1).method_7909());
    }

    @Test
    void isAllowedInBundleRefusesBagsContainersAndWhatCannotNest() {
        // A plain registered item whose only distinguishing trait is its id test:sleeping_bag; the
        // filter must still refuse it.
        class_1792 sleepingBag = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", "sleeping_bag"),
                new class_1792(new class_1792.class_1793()));
        // An anonymous item that reports it cannot be nested; the filter must take that into
        // account too.
        class_1792 unnestable = new class_1792(new class_1792.class_1793()) {
            @Override
            public boolean method_31568() {
                return false;
            }
        };
        for (class_1792 item : List.of(class_1802.field_27023, class_1802.SHULKER_BOX, ModItems.ENDER_BAG,
                ModItems.getByColor(class_1767.RED), sleepingBag, unnestable)) {
            assertFalse(ShulkerBundleMenu.isAllowedInBundle(new class_1799(item)), item.toString());
        }
        assertTrue(ShulkerBundleMenu.isAllowedInBundle(new class_1799(class_1802.DIAMOND)));
        assertTrue(ShulkerBundleMenu.isAllowedInBundle(class_1799.field_8037));
    }

    @Test
    void heldBundleSlotCannotBeClickedSwappedOrShiftClicked() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 player = openWith(bundle, new class_1799(class_1802.DIAMOND));
        // A pickup on the held bundle's own slot, and a swap with button 0 that would move the
        // bundle into slot 1, must both do nothing.
        click(player, HOTBAR, 0, class_1713.field_7790);
        click(player, HOTBAR + 1, 0, class_1713.field_7791);
        // A shift-click of that slot returns the empty stack, meaning nothing moved, and the
        // cursor stays empty.
        assertTrue(player.menu.method_7601(player, HOTBAR).method_7960());
        assertTrue(player.menu.method_34255().method_7960());
        assertSame(bundle, player.method_31548().method_5438(0));
        assertSame(class_1802.DIAMOND, player.method_31548().method_5438(1).method_7909());
    }

    @Test
    void menuStopsBeingValidOnceTheBundleLeavesTheHand() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 player = openWith(bundle);
        assertTrue(player.menu.method_7597(player));
        // An equal but different bundle in the hand already ends validity, so the menu tracks that
        // exact stack.
        player.method_31548().method_5447(0, new class_1799(ModItems.SHULKER_BUNDLE));
        assertFalse(player.menu.method_7597(player));
        player.method_31548().method_5447(0, class_1799.field_8037);
        assertFalse(player.menu.method_7597(player));
    }

    @Test
    void closingClearsTheOpenMarkSavesAndPlaysASound() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        bundle.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(new class_1799(class_1802.DIAMOND, 4))));
        class_1657 player = openWith(bundle);
        player.closeMenu();
        assertFalse(isOpen(bundle));
        // Closing removes the custom data component rather than leaving IsOpen set to false.
        assertNull(bundle.method_57824(class_9334.field_49628));
        assertEquals(List.of("item.minecraft.diamond x4"), contents(bundle));
        assertEquals(List.of(class_3417.field_34375, class_3417.field_34375), player.method_37908().sounds);
    }

    @Test
    void shulkerBundleTooltipShowsFiveStacksThenMoreOrEmpty() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        assertEquals(List.of("tooltip.shulkerbundles.empty"), tooltip(bundle));
        // Seven stacks of 1 to 7 diamonds sit at slots 0, 3, ... 18 with empty slots between them;
        // the tooltip skips the gaps, lists the first five and counts the remaining two stacks as
        // more[2].
        class_2371<class_1799> stacks = class_2371.method_10213(27, class_1799.field_8037);
        for (int slot = 0; slot < 7; slot++) {
            stacks.set(slot * 3, new class_1799(class_1802.DIAMOND, slot + 1));
        }
        bundle.method_57379(class_9334.field_49622, class_9288.method_57493(stacks));
        assertEquals(List.of("item.minecraft.diamond x1", "item.minecraft.diamond x2", "item.minecraft.diamond x3",
                "item.minecraft.diamond x4", "item.minecraft.diamond x5", "tooltip.shulkerbundles.more[2]"), tooltip(bundle));
    }

    @Test
    void enderBagOpensTheEnderChestAndLocksItsSlot() {
        class_1799 bag = new class_1799(ModItems.ENDER_BAG);
        class_1657 player = playerWith(false, bag);
        // Seven diamonds in ender chest slot 4 show up at menu slot 4, so the menu shows the
        // player's own ender chest.
        player.method_7274().method_5447(4, new class_1799(class_1802.DIAMOND, 7));
        bag.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        assertInstanceOf(EnderBagMenu.class, player.menu);
        assertEquals(7, player.menu.field_7761.get(4).method_7677().method_7947());
        assertEquals(1, player.stats.get(class_3468.field_15424));
        assertTrue(isOpen(bag));

        // The bag sits in inventory slot 0, which is menu slot HOTBAR; a pickup there, and a swap
        // of ender slot 4 with hotbar slot 0, must leave it in place.
        click(player, HOTBAR, 0, class_1713.field_7790);
        click(player, 4, 0, class_1713.field_7791);
        assertTrue(player.menu.method_7601(player, HOTBAR).method_7960());
        assertSame(bag, player.method_31548().method_5438(0));

        player.closeMenu();
        assertFalse(isOpen(bag));
        // The open and close sounds differ here, unlike the shulker bundle's.
        assertEquals(List.of(class_3417.field_14952, class_3417.field_15206), player.method_37908().sounds);
        assertEquals(List.of("tooltip.shulkerbundles.ender_bag_desc"), tooltip(bag));
    }

    @Test
    void dyeingKeepsTheContentsAndRefusesOtherGrids() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1799 red = new class_1799(class_1802.RED_DYE);
        bundle.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(new class_1799(class_1802.DIAMOND, 9))));
        class_9694 grid = new class_9694(List.of(class_1799.field_8037, bundle, red));
        assertTrue(recipe().method_8115(grid, null));
        class_1799 dyed = recipe().method_8116(grid, null);
        assertSame(ModItems.DYED_SHULKER_BUNDLES.get(class_1767.RED), dyed.method_7909());
        assertEquals(List.of("item.minecraft.diamond x9"), contents(dyed));

        class_1799 blue = new class_1799(class_1802.BLUE_DYE);
        // Refused grids: two dyes, two bundles, a bundle alone, and a bundle with a dye plus an
        // extra non-dye item.
        assertFalse(crafts(bundle, red, blue));
        assertFalse(crafts(bundle, new class_1799(ModItems.SHULKER_BUNDLE), red));
        assertFalse(crafts(bundle));
        assertFalse(crafts(bundle, red, new class_1799(class_1802.DIAMOND)));
    }

    @Test
    void tabsListTheEnderBagAndEveryShulkerBundle() {
        // Expected order: Ender Bag, plain bundle, then the dyed bundles in DYED_SHULKER_BUNDLES
        // order, 18 in all.
        List<class_1792> expected = new ArrayList<>(List.of(ModItems.ENDER_BAG, ModItems.SHULKER_BUNDLE));
        expected.addAll(ModItems.DYED_SHULKER_BUNDLES.values());
        assertEquals(18, expected.size());
        assertEquals(expected, ModItemGroups.BETTER_BAGS_GROUP.entries().stream().map(class_1799::method_7909).toList());

        // Listeners registered for the vanilla group key class_7706.field_41060 must append the
        // same items in the same order.
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(expected, tools.stacks.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void openPredicateFollowsTheOpenMarkButStaysClosedInTheLocalHand() {
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        class_1657 player = openWith(bundle);
        class_310 client = class_310.method_1551();
        client.field_1724 = player;
        client.field_1755 = null;
        // With no entity the predicate follows the open mark; for the client's own player it reads
        // closed until field_1755 holds a menu.
        assertEquals(1.0F, class_5272.value(bundle, id("open"), player.method_37908(), null));
        assertEquals(0.0F, class_5272.value(bundle, id("open"), player.method_37908(), player));
        client.field_1755 = player.menu;
        assertEquals(1.0F, class_5272.value(bundle, id("open"), player.method_37908(), player));
        assertEquals(0.0F, class_5272.value(new class_1799(ModItems.ENDER_BAG), id("open"), player.method_37908(), null));
    }
}
