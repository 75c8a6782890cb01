// The game's part, played through the stand-in in stubs/: starts Better Bags as Fabric does and plays its items.
import com.zalnedex.betterbags.item.ModItems;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5272;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9694;

public class BetterBagsExample {
    public static void main(String[] args) throws Exception {
        // Runs the mod's entrypoints from fabric.mod.json; every registry lookup below needs them
        // to have run first.
        Knot.launch();
        // The mod's item group is registered as betterbags:main; entries() asks its collector
        // afresh on every call.
        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("betterbags", "main"));
        System.out.println("Tab " + tab.displayName + " with icon " + tab.icon.get().method_7964() + ": "
                + tab.entries().stream().map(class_1799::method_7964).toList());

        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657(world);
        class_1661 inventory = player.method_31548();
        class_1799 bundle = new class_1799(ModItems.SHULKER_BUNDLE);
        // Slot 0 is the main hand while field_7545 keeps its default of 0.
        inventory.method_5447(0, bundle);
        inventory.method_5447(1, new class_1799(class_1802.DIAMOND, 5));
        inventory.method_5447(2, new class_1799(class_1802.field_27023));

        // The menu opens because the world was built with false; the test shows that no menu opens
        // on a world built with true.
        bundle.method_7909().method_7836(world, player, class_1268.field_5808);
        System.out.println("Used the Shulker Bundle: menu " + player.menuTitle + " with "
                + player.menu.field_7761.size() + " slots, sounds " + world.sounds);
        // As the test shows, the open predicate reads 0 for the client's own player unless
        // field_1755 also holds a menu.
        class_310.method_1551().field_1724 = player;
        class_310.method_1551().field_1755 = player.menu;
        System.out.println("betterbags:open with the menu open: "
                + class_5272.value(bundle, class_2960.method_60655("betterbags", "open"), world, player));

        // Menu slots 0-26 are the bag and 54-62 the hotbar, so slot 55 is inventory slot 1: the
        // diamonds go to the cursor, then into bag slot 0.
        player.menu.method_7593(55, 0, class_1713.field_7790, player);
        player.menu.method_7593(0, 0, class_1713.field_7790, player);
        System.out.println("Clicked the diamonds into slot 0: " + player.menu.field_7761.get(0).method_7677().method_7964()
                + " x" + player.menu.field_7761.get(0).method_7677().method_7947());
        // Slot 56 is inventory slot 2, which holds the vanilla bundle; the test expects the bag to
        // refuse it.
        player.menu.method_7593(56, 0, class_1713.field_7794, player);
        System.out.println("Shift-clicked a vanilla bundle: still in the hotbar: " + inventory.method_5438(2).method_7964());
        player.closeMenu();
        // The tooltip lists what the bag held when it was closed, here the five diamonds.
        System.out.println("Closed: tooltip " + tooltip(bundle));

        String recipeJson;
        // A missing resource leaves in null, so readAllBytes throws a NullPointerException.
        try (InputStream in = BetterBagsExample.class.getResourceAsStream("/data/betterbags/recipe/shulker_bundle_coloring.json")) {
            recipeJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the namespace and path: betterbags:crafting_special_shulkerbundlecoloring gives
        // betterbags and crafting_special_shulkerbundlecoloring; if find() fails, group(1) throws
        // IllegalStateException.
        Matcher type = Pattern.compile("\"type\"\\s*:\\s*\"([^\":]+):([^\"]+)\"").matcher(recipeJson);
        type.find();
        class_1852 recipe = ((class_1866<?>) class_7923.field_41189.get(class_2960.method_60655(type.group(1), type.group(2))))
                .create(class_7710.MISC);
        class_9694 grid = new class_9694(List.of(bundle, new class_1799(class_1802.RED_DYE), class_1799.field_8037));
        // A grid that doesn't match yields the empty stack; the dyed copy keeps the bag's
        // diamonds.
        class_1799 dyed = recipe.method_8115(grid, world) ? recipe.method_8116(grid, null) : class_1799.field_8037;
        System.out.println("Dyed red: " + dyed.method_7964() + ", tooltip " + tooltip(dyed));

        class_1799 enderBag = new class_1799(ModItems.ENDER_BAG);
        inventory.method_5447(3, enderBag);
        // The main hand reads inventory slot field_7545, so it must point at slot 3 for the Ender
        // Bag to be the stack in hand.
        inventory.field_7545 = 3;
        // Cleared so the last print shows only the Ender Bag's sounds.
        world.sounds.clear();
        enderBag.method_7909().method_7836(world, player, class_1268.field_5808);
        System.out.println("Used the Ender Bag: menu " + player.menuTitle + ", open_enderchest "
                + player.stats.get(class_2960.method_60655("minecraft", "open_enderchest")));
        player.closeMenu();
        System.out.println("Closed: sounds " + world.sounds + ", tooltip " + tooltip(enderBag));
    }

    private static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> tooltip = new ArrayList<>();
        stack.method_7909().method_7851(stack, null, tooltip, null);
        return tooltip;
    }
}
