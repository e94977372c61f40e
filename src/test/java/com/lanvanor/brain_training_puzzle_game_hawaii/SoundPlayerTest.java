/*
 * Checks that the hit sound resource is packaged with a nonzero length and that SoundPlayer plays
 * it. Robolectric's SoundPool shadow records which resources were played. The test expects nothing
 * played before playHitSound, and afterwards R.raw.get played but not R.raw.clear.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
    @Test
    public void loadsTheBuiltSoundsAndPlaysOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(R.raw.get)) {
            assertTrue(fd.getLength() > 0);
        }
        SoundPlayer player = new SoundPlayer(context);
        // soundPool is read by reflection with a null receiver, which works only because the field
        // is static; the constructor call above comes first so the pool can be read.
        Field field = SoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        SoundPool pool = (SoundPool) field.get(null);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.get));

        player.playHitSound();

        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.get));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.clear));
    }
}
