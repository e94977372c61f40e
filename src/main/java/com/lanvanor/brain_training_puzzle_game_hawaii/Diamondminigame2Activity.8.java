package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each column slot holds a colour number from 1 to 5, or 0 for an empty slot. Tapped slots are
 * removed, and the slots behind them shift toward panel21.
 */
public class Diamondminigame2Activity extends AppCompatActivity {

    private ImageView panel21;
    private ImageView panel22;
    private ImageView panel23;
    private ImageView panel24;
    private ImageView panel25;

    /**
     * Remaining panel count. panel2idou lowers it by exactly the number of tapped panels handled
     * in one call, so a board of 30 reaches 0 after every panel is removed once.
     */
    private int panelkazu = 30;

    /**
     * Touch flags are 1 when the panel is selected and 0 otherwise. panel2idou only acts on
     * combinations made of exactly these two values.
     */
    private int panel21touch = 0;
    /**
     * The initial numbers 3, 4, 2, 4, 5 must match the images shown at start, because every shift
     * copies images based on these numbers.
     */
    private int panel21number = 3;
    private int panel22touch = 0;
    private int panel22number = 4;
    private int panel23touch = 0;
    private int panel23number = 2;

    private int panel24touch = 0;
    private int panel24number = 4;

    private int panel25touch = 0;
    private int panel25number = 5;

    /**
     * Clears the tapped panels among panel21..panel25 and moves the following panels forward
     * with delayed image and state updates.
     */
    private void panel2idou() {
        // Only panel21 is tapped. Each slot behind it moves forward by one, and the shifts are
        // staggered so each runnable reads its source slot before that slot is overwritten.
        if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 0 && panel25touch == 0) {
            // This is decremented at tap time, before any delayed update, so a check on panelkazu
            // sees the new count while the panels are still shifting.
            panelkazu = panelkazu - 1;
            panel21touch = 0;
            // The panel is enabled again here so the refilled slot can be tapped. The branch for
            // an empty source disables it afterwards.
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            // The slot is hidden until the 800 ms refill, so the player sees it vanish before the
            // new colour appears.
            panel21.setVisibility(View.INVISIBLE);
            // This runs first, at 800 ms. It reads panel22number while that value still holds its
            // old colour, because panel22 is not rewritten until 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            // The number chain maps 1 to 5 onto the five colour images and 0 onto
                            // the empty image. Any other value leaves this slot unchanged and
                            // still hidden.
                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // At 1000 ms panel22 takes panel23's value. This must come after the 800 ms read of
            // panel22 and before panel23 is overwritten at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            // Only the refill of the slot that was hidden calls setVisibility. The
                            // slots behind it were never hidden, so only their image and number
                            // change.
                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            // The 200 ms steps give a ripple effect from front to back. If the steps were
            // reordered, a slot could copy a value that has already shifted and duplicate it.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1200);

            // panel24 copies panel25 at 1400 ms, just before panel25 is cleared at 1600 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 1400);

            // The last slot always becomes empty after a single shift, because nothing lies behind
            // panel25.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1600);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 1;
            panel22touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            // This is the same read-before-overwrite order as the panel21 case, but it starts one
            // slot further back.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 1200);

            // This clears the tail slot last, at 1400 ms, after panel24 has copied its value at
            // 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 1;
            panel23touch = 0;
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel23.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 1;
            panel24touch = 0;
            panel24.setEnabled(true);
            panel24.setColorFilter(null);
            panel24.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 1;
            panel25touch = 0;
            // The empty tail slot is disabled at once, unlike the front slots, which are
            // re-enabled while they wait for a refill.
            panel25.setEnabled(false);
            panel25.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
        }


        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 0) {
            // Two panels are removed, so the count drops by two in a single call.
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel22touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            // Both tapped slots are hidden at once. Each becomes visible again only when its own
            // refill runs.
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            // panel21 reads panel23 at 800 ms, before panel23 is overwritten at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel22 reads panel24 at 1000 ms, before panel24 is emptied at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                            // A shift of two leaves two empty slots at the back. panel24 is
                            // emptied here, and panel25 is emptied at 1400 ms.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel23.setVisibility(View.INVISIBLE);
            // panel22 is read at 800 ms, before its new value from panel24 is written at 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            // panel23 was hidden when it was tapped, so this refill also sets it visible again.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                            // After the shift, the last two slots hold nothing and are emptied.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel24touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            // The number is set to 0 now, so no later runnable in this branch copies panel24's old
            // colour.
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            // panel23 takes panel25 at 1200 ms, before panel25 is cleared at 1400 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel25.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            // The tail number is set to 0 immediately, so no delayed step reads its old value.
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1200);

            // The last surviving position, panel24, is emptied because its value has already moved
            // to panel23 at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel22touch = 0;
            panel23touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel23.setVisibility(View.INVISIBLE);
            // panel24 is read at 800 ms, before it is emptied at 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                            // panel24 is emptied in the same runnable, right after panel23 has
                            // read panel25, so that read is unaffected.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);

        }


        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel22touch = 0;
            panel24touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel24.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            // panel22 copies panel23 at 800 ms, before panel23 takes panel25's value at 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel22touch = 0;
            panel25touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel25.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1000);

            // panel24's value has moved to panel23 at 1000 ms, so panel24 is emptied afterwards at
            // 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel23touch = 0;
            panel24touch = 0;
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel23.setVisibility(View.INVISIBLE);
            // panel24 is emptied now, because nothing remains that could refill it.
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel23touch = 0;
            panel25touch = 0;
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel25.setColorFilter(null);
            panel23.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel24touch = 0;
            panel25touch = 0;
            panel24.setColorFilter(null);
            panel25.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            // Three panels are removed, so the count drops by three.
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            // panel23 is not re-enabled or hidden, because no value is left to shift into it.
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                            // panel24 is emptied after panel21 has read it at 800 ms, so that
                            // value has already moved.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel22touch = 0;
            panel24touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            // The tapped panel24 is emptied now. panel23 and panel25 are emptied later, once their
            // values have been copied.
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel23 is emptied at 1000 ms, after panel21 has read it at 800 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);

            // panel22 takes panel25 at 1200 ms, before panel25 is cleared at 1400 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel22touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel25.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                            // panel23 is emptied in the same runnable, after panel21 has already
                            // read it at 800 ms.
                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel24touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel24.setColorFilter(null);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            // Both tapped back slots are emptied at once, because no later value lands in them.
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel22 takes panel25 at 1000 ms, after panel21 has read panel22's old value at 800
            // ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel25touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel25.setColorFilter(null);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel22 copies panel24 at 1000 ms, after its own old value has been read at 800 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel24touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel24.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel24touch = 0;
            panel22touch = 0;
            panel25touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel25.setColorFilter(null);
            panel24.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            // panel23 is emptied after its value has been copied into panel22 at 800 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 3;
            panel24touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel25touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel25.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel24touch = 0;
            panel25touch = 0;
            panel23touch = 0;
            panel25.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            // Four panels are removed, so the count drops by four.
            panelkazu = panelkazu - 4;
            panel21touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel24touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 4;
            panel21touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel25.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 4;
            panel25touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel24touch = 0;
            panel25.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 5;
            panel21touch = 0;
            panel25touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel24touch = 0;
            panel21.setColorFilter(null);
            panel25.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setImageResource(R.drawable.headtoumei);
            panel21number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

    }

}
