package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** Starts the program from its launcher, as a player does: `mvn -B test -Dtest=LaunchTest`. */
public class LaunchTest extends ScreenTest {
    @Test
    public void launcherShowsTitleWhoseStartLeadsThroughTheMenuToAnAreaHub() {
        // Onigiri 3 is marked used before launch, so the menu first shows it hidden.
        setInt("ninjin_power3", "ninjinpower3", 1);
        // The same intent the launcher sends when a player opens the program.
        Intent start = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity title = launch(start);
        assertTrue(title instanceof MainActivity);

        click(title, R.id.title_start);
        Hawaiimenu1Activity menu = follow(title, Hawaiimenu1Activity.class);
        for (int shown : new int[] {R.id.power1, R.id.power2, R.id.passport}) {
            assertEquals(View.VISIBLE, menu.findViewById(shown).getVisibility());
        }
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.power3).getVisibility());
        // The used onigiri comes back 500 ms later: no launch time was saved, so it counts as long ago.
        idle(500);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.power3).getVisibility());
        assertEquals(0, getInt("ninjin_power3", "ninjinpower3"));

        click(menu, R.id.to_waikiki);
        // The hub opens only after a delay, so 1.2 s are driven first.
        idle(1200);
        follow(menu, WaikikisetumeiActivity.class);
    }
}
