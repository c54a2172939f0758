/*
 * Stand-in for a Minecraft server's console, not a server: it starts the stand-in server with the
 * plug-in jar named on the command line and plays the players from the lines typed on standard input.
 * Usage: java -jar standin-server.jar [--online] PLUGIN_JAR
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public final class Console {

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        // Online mode comes from a flag here, whereas a real server reads online-mode from
        // server.properties.
        boolean onlineMode = args.length == 2 && args[0].equals("--online");
        if (args.length != (onlineMode ? 2 : 1)) {
            out.println("Usage: java -jar standin-server.jar [--online] PLUGIN_JAR");
            System.exit(2);
        }
        Server server = new Server(new File("."), onlineMode, out::println);
        server.load(new File(args[args.length - 1]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && handle(server, line.trim())) {
            // each line is done by handle
        }
        server.stop();
    }

    /** Does one console line; false for stop. */
    static boolean handle(Server server, String line) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "":
                    return true;
                case "stop":
                    return false;
                case "join":
                    server.join(words[1]);
                    return true;
                case "give":
                    server.give(words[1], Material.valueOf(words[2].toUpperCase(Locale.ROOT)));
                    return true;
                case "tick":
                    // Time passes only when a line asks for it, whereas a real server ticks on its
                    // own, about twenty times a second.
                    server.tick(Integer.parseInt(words[1]));
                    return true;
                default:
                    break;
            }
            if (line.startsWith("/")) {
                server.dispatchCommand(server.getConsoleSender(), line.substring(1));
                return true;
            }
            String name = words[0];
            String rest = line.substring(name.length()).trim();
            if (rest.startsWith("/")) {
                Player player = server.onlinePlayer(name);
                if (player != null) {
                    server.dispatchCommand(player, rest.substring(1));
                }
                return true;
            }
            switch (words.length > 1 ? words[1] : "") {
                case "click":
                    server.click(name, Integer.parseInt(words[2]));
                    break;
                case "look":
                    server.look(name);
                    break;
                case "chat":
                    server.chat(name, rest.substring("chat".length()).trim());
                    break;
                case "move":
                    server.move(name, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                            Double.parseDouble(words[4]));
                    break;
                case "break":
                    server.breakBlock(name);
                    break;
                case "place":
                    server.place(name);
                    break;
                case "respawn":
                    server.respawn(name);
                    break;
                case "quit":
                    server.quit(name);
                    break;
                case "status":
                    server.status(name);
                    break;
                default:
                    server.print("Unknown line: " + line);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            server.print("Can't read the line: " + line);
        }
        return true;
    }
}
