// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath and runs each main, then each client entrypoint.
package net.fabricmc.loader;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Knot {
    public static void launch() throws Exception {
        String modJson;
        try (InputStream in = Knot.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String entrypoint : entrypoints(modJson, "main")) {
            ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run on every launch here, whereas Fabric Loader runs them only in a
        // client environment.
        for (String entrypoint : entrypoints(modJson, "client")) {
            ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    private static List<String> entrypoints(String modJson, String kind) {
        List<String> classes = new ArrayList<>();
        Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(modJson);
        if (list.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) {
                classes.add(name.group(1));
            }
        }
        return classes;
    }
}
