/*
 * Builds one Host and applies the properties in a fixed order: pick is set before any tap, so a
 * tap that opens the picker finds its answer. Drawing and printing happen only after the last tap,
 * so the output shows the final screen.
 */
package com.ixvetec.visualeffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start on this machine, where Robolectric plays the phone: launches Heba, taps the
 * views named in -Dtap (id names, comma-separated; "back" presses Back), answers the image picker
 * with the file in -Dpick, then prints the texts on screen and writes it to -Dpng
 * (target/screen.png). Surefire runs it only when asked: mvn -B test -Dtest=Start -Dtap=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void run() throws Exception {
        Host host = new Host();
        String pick = System.getProperty("pick", "");
        // An empty pick leaves the picker cancelled.
        host.pick = pick.isEmpty() ? null : new File(pick).getAbsoluteFile();
        // Empty names, including the single one from an empty tap list, are skipped, and other
        // names are trimmed before lookup.
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.equals("back")) {
                host.back();
            } else if (!name.isEmpty()) {
                host.tap(name.trim());
            }
        }
        File png = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
        host.png(png);
        System.out.println("== " + host.current.getClass().getSimpleName() + " ==");
        host.texts().forEach(System.out::println);
        System.out.println("== screen written to " + png + " ==");
    }
}
