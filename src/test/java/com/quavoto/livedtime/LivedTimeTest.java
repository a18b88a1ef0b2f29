/*
 * Drives the plugin end to end through the scripted Console. Each test feeds text lines (joins,
 * waits, deaths, commands and clicks) and compares what gets printed to standard output. start
 * runs before each test: it deletes the saved config, points the update check at a local path and
 * captures System.out, then enables the plugin. Every test therefore begins with a fresh config.
 */
package com.quavoto.livedtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Console;
import org.junit.Before;
import org.junit.Test;

public class LivedTimeTest {

    private final Path config = Paths.get("plugins/LivedTime/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Console console;

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(config);
        // Building the Console enables the plugin, which already prints the update result, so this
        // property and the captured stream must be in place first.
        System.setProperty("livedtime.update-url", "file:stubs/update-api/");
        System.setOut(new PrintStream(out, true));
        console = new Console();
    }

    private String play(String... lines) throws Exception {
        // Clears output from earlier steps, so each call returns only what its own lines print.
        out.reset();
        for (String line : lines)
            console.run(line);
        return out.toString();
    }

    @Test
    public void startWritesConfigAndChecksForUpdates() throws Exception {
        assertEquals("# compiled by pluginmaker in 9:25, jan 28, 2020 #\nupdate_check: true\noptions: {}\n", new String(Files.readAllBytes(config)));
        assertTrue(out.toString().endsWith("Version 1.1, you are running 1.0\n[LivedTime] Download at https://www.spigotmc.org/resources/74755\n"));
        // A base URL that resolves to no file makes the lookup fail, so the second Console must
        // print the failure message instead.
        System.setProperty("livedtime.update-url", "file:none/");
        out.reset();
        new Console();
        assertEquals("[LivedTime] Could not check for updates!\n", out.toString());
    }

    @Test
    public void joinAndDeathAreRecorded() throws Exception {
        // wait 90 adds 20 * 90 = 1800 ticks to Al, which the plugin reports as 90s.
        assertTrue(play("join Al", "Al /livedtime death", "wait 90", "Al /livedtime live", "die Al", "Al /livedtime death", "Al /livedtime live")
                .matches("to Al: Death: 0\nto Al: \\*no date\nto Al: You lived: 90s\nto Al: Death: 1\nto Al: \\*[0-9/]{10} [0-9:]{8}\nto Al: You lived: 1s\n"));
        assertTrue(play("wait 30", "die Al", "Al /livedtime live").endsWith(" 31s\n"));
    }

    @Test
    public void versionHelpAndReload() throws Exception {
        assertTrue(play("Al /livedtime").endsWith("version 1.0\nto Al: created by pluginmaker\n"));
        assertEquals(4, play("join Al", "Al /livedtime help").split("\n").length);
        assertTrue(play("op Al", "Al /livedtime help").endsWith("reload - reload configuration!\n"));
        // Edits the stored entry on disk so the reload can be seen to pick up a changed count and
        // date.
        Files.write(config, new String(Files.readAllBytes(config)).replace("no date-0", "x-7").getBytes());
        assertEquals("to Al: LivedTime Config reloaded\nto Al: Death: 7\nto Al: *x\n", play("Al /livedtime reload", "Al /livedtime death"));
    }

    @Test
    public void overviewMenuAnswersClicks() throws Exception {
        String pane = "STAINED_GLASS_PANE:8 ' '";
        assertEquals("Al opens Overview - Al [" + pane + ", PAPER 'Deaths: 0' [*no date], " + pane + ", PAPER 'You lived time: 90s', " + pane + "]\n",
                play("join Al", "wait 90", "Al /livedtime overview"));
        assertEquals("click cancelled\nclick cancelled\nto Al: Deaths: 0\nto Al: *no date\nAl closes Overview - Al\n", play("click Al 0", "click Al 1"));
        assertTrue(play("Al /livedtime overview", "click Al 3").endsWith("cancelled\nto Al: You lived: 90s\nAl closes Overview - Al\n"));
    }

    @Test
    public void turnedAway() throws Exception {
        // Bo never joined, so the plugin has no record for him and asks him to reconnect.
        assertEquals("to Bo: Please connect to the server again!\n", play("Bo /livedtime death"));
        assertTrue(play("join Al", "Al /livedtime fly").endsWith(": /livedtime [help|overview|death|live|reload]\n"));
    }
}
