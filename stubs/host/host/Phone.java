/*
 * The start: the app on Robolectric as a phone would run it, with the stand-in profile server on a
 * local port, used by lines typed on standard input (stubs/start runs it):
 *   type <id> <text>   type text into the view with that id
 *   click <id>         click the view with that id, in the dialog or sheet on top or on the screen
 *   item <id> <n>      click the n-th item (from 1) of the list with that id
 *   touch <id> <x>     touch the view at that share of its width (0 to 1), as on a slider
 *   back               press back
 *   network off|on     switch the phone's network
 *   allow | deny       answer the permission dialog
 *   put <file> <dir>   copy a file of this machine into a folder of the phone's storage (e.g. Music)
 *   show [file.png]    print the texts of the screen, its dialogs and the latest toast, and save a PNG
 *   restart            close the app and start it again from the launcher
 *   wait               wait until the app's background work and main looper are idle
 *   quit
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.telvivo.beststory.bestof9.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class Phone {

    @Test
    public void run() throws Exception {
        try (ProfileServer server = new ProfileServer(new File("stubs/profiles"))) {
            Constant.BASE_URL = server.baseUrl();
            Screen screen = new Screen().launch();
            System.out.println("Started. Profile server at " + server.baseUrl() + "; type commands (see stubs/host/host/Phone.java).");
            System.out.print(screen.takeLog() + screen.texts());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            int shots = 0;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split("\\s+", 3);
                if (words[0].isEmpty() || words[0].startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                try {
                    switch (words[0]) {
                        case "type":
                            // The text is the rest of the line, spaces kept.
                            screen.type(words[1], line.replaceFirst("^\\s*type\\s+\\S+ ?", ""));
                            break;
                        case "click":
                            screen.click(words[1]);
                            break;
                        case "item":
                            screen.item(words[1], Integer.parseInt(words[2]));
                            break;
                        case "touch":
                            screen.touch(words[1], Float.parseFloat(words[2]));
                            break;
                        case "back":
                            screen.back();
                            break;
                        case "allow":
                        case "deny":
                            screen.permissions(words[0].equals("allow"));
                            break;
                        case "put":
                            File folder = new File(android.os.Environment.getExternalStorageDirectory(), words[2]);
                            folder.mkdirs();
                            File copy = new File(folder, new File(words[1]).getName());
                            java.nio.file.Files.copy(new File(words[1]).toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                            System.out.println("(put " + copy + ")");
                            break;
                        case "network":
                            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                            shadowOf(cm).setActiveNetworkInfo(words[1].equals("off") ? null
                                    : org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                                    ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
                            break;
                        case "show":
                            File png = new File(words.length > 1 ? words[1] : "target/screens/screen-" + (++shots) + ".png");
                            System.out.print(screen.texts());
                            if (screen.top() != null) {
                                screen.png(png);
                                System.out.println("(saved " + png.getPath() + ")");
                            }
                            break;
                        case "restart":
                            screen.restart();
                            System.out.print(screen.takeLog() + screen.texts());
                            break;
                        case "wait":
                            screen.idle();
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("unknown command: " + words[0]);
                    }
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                System.out.print(screen.takeLog());
            }
        }
    }
}
