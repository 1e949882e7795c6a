// Stands in for the game that hosts the plug-in: it creates SPlatformWrapper, prints each result
// that reaches it, and drives the plug-in with commands read from standard input, one a line.
package example;

import com.s.plugin.platform.SPlatformWrapper;
import com.s.plugin.platform.base.PlatformListener;
import com.s.plugin.platform.entity.PlatformError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Game implements PlatformListener {
    private static final String USAGE = "usage: init <config JSON> | login | logout | role <JSON> | levelup <n> | "
            + "pay <JSON> | result <requestCode> <resultCode> | permission <requestCode> <permission> <grantResult> | "
            + "version | channel | exit";

    public static void main(String[] args) throws IOException, JSONException {
        SPlatformWrapper platform = new SPlatformWrapper();
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            String[] parts = rest.split("\\s+");
            switch (words[0]) {
                case "init": platform.init(new JSONObject(rest), game); break;
                case "login": platform.login(); break;
                case "logout": platform.logout(); break;
                case "role": platform.onRoleUpdate(toMap(rest)); break;
                case "levelup": platform.levelUp(Integer.parseInt(rest)); break;
                case "pay": platform.pay(toMap(rest)); break;
                case "result":
                    platform.handleActivityResult(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), null);
                    break;
                case "permission":
                    platform.handleRequestPermissionsResult(Integer.parseInt(parts[0]), new String[]{parts[1]},
                            new int[]{Integer.parseInt(parts[2])});
                    break;
                case "version": System.out.println("version " + platform.getVersion()); break;
                case "channel": System.out.println("channel " + platform.getChannelKey()); break;
                case "exit": platform.exit(); break;
                default: System.out.println(USAGE);
            }
        }
    }

    private static Map<String, String> toMap(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }

    public void onInitSuccess() { System.out.println("init success"); }
    public void onInitFailed(PlatformError error) { System.out.println("init failed " + error.code + " " + error.message); }
    public void onLoginSuccess(Map<String, String> params) { System.out.println("login success " + params); }
    public void onLoginFailed(PlatformError error) { System.out.println("login failed " + error.code + " " + error.message); }
    public void onLogoutSuccess() { System.out.println("logout success"); }
    public void onPaySuccess() { System.out.println("pay success"); }
    public void onPayFailed(PlatformError error) { System.out.println("pay failed " + error.code + " " + error.message); }
    public void onExitSuccess() { System.out.println("exit success"); }
    public void onStatus(int status) { System.out.println("status " + status); }
}
