/*
 * Reads the first line from the update endpoint for this resource id and compares it with the
 * running plugin's version. getNewVersion stays null until checkForUpdates has run.
 */
package com.quavoto.livedtime.check;

import com.quavoto.livedtime.LivedTime;

import java.net.URL;
import java.util.Scanner;

public class Update {

    private LivedTime plugin = null;
    private int resourceId = 0;
    private String newVersion = null;

    public Update(LivedTime instance, int resourceId) {
        this.plugin = instance;
        this.resourceId = resourceId;
    }

    public boolean checkForUpdates() throws Exception {
        // The base comes from the livedtime.update-url property when it is set, and the resource
        // id is appended to it as is.
        URL url = new URL(System.getProperty("livedtime.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId);
        try (Scanner scanner = new Scanner(url.openStream())) {
            this.newVersion = scanner.nextLine();
        }
        // Any mismatch counts as an update, whether the remote version is newer or older.
        return !getCurrentVersion().equals(this.newVersion);
    }

    public String getNewVersion() {
        return this.newVersion;
    }

    public String getCurrentVersion() {
        return this.plugin.getDescription().getVersion();
    }

    public String getResourceURL() {
        return "https://www.spigotmc.org/resources/" + this.resourceId;
    }

}
