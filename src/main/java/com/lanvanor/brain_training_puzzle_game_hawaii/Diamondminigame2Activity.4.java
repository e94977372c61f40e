package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Diamondminigame2Activity extends AppCompatActivity {

    /**
     * The five tiles of row 6, ordered left to right from panel61 to panel65. Tiles move toward
     * panel61, and panel65 is the slot that always empties first when the row shifts.
     */
    private ImageView panel61, panel62, panel63, panel64,panel65;

    /**
     * Count of tiles still in play. It starts at 30 and every branch of panel6idou lowers it by
     * exactly the number of touched flags that were 1, so a five-tile clear takes it from 30 to
     * 25.
     */
    private int panelkazu=30;
    /**
     * Selection flags, 1 for a touched tile and 0 otherwise. panel6idou acts only on exact 0/1
     * patterns, so any other value matches no branch and leaves the row untouched. Every branch
     * that matches resets the flags it consumed back to 0.
     */
    private int panel61touch = 0, panel62touch = 0,panel63touch = 0,panel64touch = 0,panel65touch = 0;
    /**
     * Tile values. 1 to 5 map to the five colour drawables and 0 means an empty slot showing
     * headtoumei. Before the first call the row reads 1,3,2,5,1 from panel61 to panel65. A value
     * outside 0 to 5 matches no copy case, so the receiving tile keeps its old image and number.
     */
    private int panel65number =1,panel64number =5,panel63number =2,panel62number =3,panel61number =1;

    // Handles the touched panels of row 6: clears them, then shifts the remaining tiles
    // to the left one after another with a delay and updates their numbers.
    private void panel6idou(){
        // Each branch handles one exact pattern of the five flags. The non-short-circuit & still
        // compares all five, because every flag is a plain int comparison. A pattern that no
        // branch lists changes nothing, not even panelkazu. Each Handler is built with the
        // no-argument constructor, so it binds to the calling thread's Looper. This method must
        // therefore run on a thread that has a Looper, normally the UI thread, and the delayed
        // views are then touched on that same thread.
        if(panel61touch == 1 &panel62touch == 0 &panel63touch == 0 & panel64touch == 0 &panel65touch == 0){
            // Only panel61 is touched. Every remaining tile moves one slot left: panel61 takes
            // panel62's value at 800 ms, panel62 takes panel63's at 1000, panel63 takes panel64's
            // at 1200, panel64 takes panel65's at 1400, and panel65 is emptied at 1600.
            panelkazu--;
            panel61touch = 0;
            // Re-enabling and dropping the colour filter clears the selected look before the tile
            // is reused. Leaving the filter on would tint whatever tile slides in.
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            // The emptied slot stays hidden until its delayed refill makes it visible. If the
            // value copied in is 0, it stays invisible and is disabled.
            panel61.setVisibility(View.INVISIBLE);
            // The copies run left to right at rising delays. Each runnable reads its right
            // neighbour's number at run time, so panel61 must read panel62number before the 1000
            // ms step overwrites it. Equal or reversed delays would copy an already-shifted value
            // and duplicate a tile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each case copies both the drawable and the number, keeping image and value
                    // in step. Later rounds read only the number, so updating just the image would
                    // desync the two.
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);}
                        else if (panel62number == 3) {
                            panel61.setImageResource(R.drawable.aobutun3);
                            panel61number = 3;
                            panel61.setVisibility(View.VISIBLE);
                        } else if (panel62number == 4) {
                            panel61.setImageResource(R.drawable.midoributun4);
                            panel61number = 4;
                            panel61.setVisibility(View.VISIBLE);
                        } else if (panel62number == 5) {
                            panel61.setImageResource(R.drawable.murasakibutun5);
                            panel61number = 5;
                            panel61.setVisibility(View.VISIBLE);
                        } else if (panel62number == 0) {
                            // A 0 coming in from the right means the slot is now empty. It shows
                            // the transparent drawable and is disabled so it can no longer be
                            // touched.
                            panel61.setImageResource(R.drawable.headtoumei);
                            panel61.setEnabled(false);
                            panel61number = 0;
                            }
                        }
            }, 800);
            // Runs after the 800 ms step has already read panel62number, so overwriting panel62
            // here is safe.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;}
                        else if (panel63number == 3) {
                            panel62.setImageResource(R.drawable.aobutun3);
                            panel62number = 3;
                        } else if (panel63number == 4) {
                            panel62.setImageResource(R.drawable.midoributun4);
                            panel62number = 4;
                        } else if (panel63number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                        } else if (panel63number == 0) {
                            panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 1000);
            // At 1200 ms panel64 still holds its pre-shift value, which panel63 takes here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;}
                        else if (panel64number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                        } else if (panel64number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                        } else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0) {
                            panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1200);
            // panel64 reads panel65 before the 1600 ms step empties panel65.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;}
                        else if (panel65number == 3) {
                            panel64.setImageResource(R.drawable.aobutun3);
                            panel64number = 3;
                        } else if (panel65number == 4) {
                            panel64.setImageResource(R.drawable.midoributun4);
                            panel64number = 4;
                        } else if (panel65number == 5) {
                            panel64.setImageResource(R.drawable.murasakibutun5);
                            panel64number = 5;
                        } else if (panel65number == 0){panel64.setImageResource(R.drawable.headtoumei);
                            panel64.setEnabled(false);
                            panel64number = 0;
                            }
                        }
            }, 1400);

            // This step is last because every earlier copy has to read panel65number first. After
            // a one-slot shift the rightmost slot always ends up empty.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Emptying means transparent image, disabled, number 0. Other branches and
                    // later rounds test number 0 to treat a slot as empty.
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }
            }, 1600);



        }  else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 0){
            // Only panel62 is touched, so panel61 keeps its tile. The shift starts at panel62 with
            // the same 200 ms spacing: 800, 1000, 1200, and panel65 is emptied at 1400.
            panelkazu--;
            panel62touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            // panel62 stays hidden until the 800 ms copy. A copied 0 leaves it hidden and
            // disabled.
            panel62.setVisibility(View.INVISIBLE);
            // panel62 takes panel63's value first, and only then does panel63 take panel64's at
            // 1000 ms. This order keeps every value from being read twice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);}
                        else if (panel63number == 3) {
                            panel62.setImageResource(R.drawable.aobutun3);
                            panel62number = 3;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel63number == 4) {
                            panel62.setImageResource(R.drawable.midoributun4);
                            panel62number = 4;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel63number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel63number == 0) {
                            panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 800);
            // panel64number is still the old value at 1000 ms, since panel64 changes only at 1200.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;}
                        else if (panel64number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                        } else if (panel64number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                        } else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0) {
                            panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1000);
            // Reads panel65 before the 1400 ms step clears it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;}
                        else if (panel65number == 3) {
                            panel64.setImageResource(R.drawable.aobutun3);
                            panel64number = 3;
                        } else if (panel65number == 4) {
                            panel64.setImageResource(R.drawable.midoributun4);
                            panel64number = 4;
                        } else if (panel65number == 5) {
                            panel64.setImageResource(R.drawable.murasakibutun5);
                            panel64number = 5;
                        } else if (panel65number == 0) {
                            panel64.setImageResource(R.drawable.headtoumei);
                            panel64.setEnabled(false);
                            panel64number = 0;
                            }
                        }
            }, 1200);

            // The final step empties the rightmost slot after the one-slot shift.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }
            }, 1400);

        }  else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // Only panel63 is touched. panel63 takes panel64's value at 800, panel64 takes
            // panel65's at 1000, and panel65 is emptied at 1200. panel61 and panel62 are not
            // changed.
            panelkazu--;
            panel63touch = 0;
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            // Hidden until the 800 ms refill below.
            panel63.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);}
                        else if (panel64number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 0) {
                            panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 800);
            // Runs after panel63 has already copied panel64, so overwriting panel64 cannot lose a
            // value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;}
                        else if (panel65number == 3) {
                            panel64.setImageResource(R.drawable.aobutun3);
                            panel64number = 3;
                        } else if (panel65number == 4) {
                            panel64.setImageResource(R.drawable.midoributun4);
                            panel64number = 4;
                        } else if (panel65number == 5) {
                            panel64.setImageResource(R.drawable.murasakibutun5);
                            panel64number = 5;
                        } else if (panel65number == 0) {
                            panel64.setImageResource(R.drawable.headtoumei);
                            panel64.setEnabled(false);
                            panel64number = 0;
                            }
                        }
            }, 1000);

            // Empties panel65 once panel64 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }
            }, 1200);


        }  else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // Only panel64 is touched. panel64 takes panel65's value at 800 and panel65 is emptied
            // at 1000.
            panelkazu--;
            panel64touch = 0;
            panel64.setEnabled(true);
            panel64.setColorFilter(null);
            panel64.setVisibility(View.INVISIBLE);
            // Every non-empty case sets panel64 visible again. Only a 0 keeps it hidden, as a
            // disabled empty slot.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel64.setImageResource(R.drawable.aobutun3);
                        panel64number = 3;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel64.setImageResource(R.drawable.midoributun4);
                        panel64number = 4;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel64.setImageResource(R.drawable.murasakibutun5);
                        panel64number = 5;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0) {
                        panel64.setImageResource(R.drawable.headtoumei);
                        panel64.setEnabled(false);
                        panel64number = 0;}

                        }

            }, 800);
            // The 200 ms gap lets the 800 ms copy read panel65number before it becomes 0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }

            }, 1000);

        }  else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // Only panel65 is touched. Nothing lies to its right, so it is emptied at once with no
            // delay and no tile moves.
            panelkazu--;
            panel65touch = 0;
            // Unlike the other single-tile branches, the tile is disabled rather than re-enabled,
            // because it becomes an empty slot immediately instead of waiting for a refill.
            panel65.setEnabled(false);
            panel65.setColorFilter(null);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
        }  else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 0){
            // panel61 and panel62 are touched, so the row shifts two slots. panel61 takes
            // panel63's value at 800, panel62 takes panel64's at 1000, panel63 takes panel65's at
            // 1200 while panel64 is emptied, and panel65 is emptied at 1400. panelkazu drops by 2,
            // for example from 30 to 28.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel62touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            // Both touched slots are hidden until their own refill runs.
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // panel61 reads panel63 two slots to the right, because both touched tiles leave the
            // row at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel63number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0) {
                        panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }

                        }

            }, 800);

            // panel62 reads panel64 at 1000 ms, before panel64 is emptied at 1200.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;panel62.setVisibility(View.VISIBLE);}
                        else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }

            }, 1000);

            // panel63 reads panel65 before panel65 is emptied at 1400. panel63 is never hidden in
            // this branch, so it switches image in place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;}
                        else if (panel65number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                        } else if (panel65number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                        } else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel65number == 0) {panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;}

                    // After a two-slot shift, panel64 has no source left and becomes empty in the
                    // same step.
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                        }

            }, 1200);

            // The rightmost slot empties last, once every reader of panel65number has run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }

            }, 1400);

        }  else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // panel61 and panel63 are touched. The gap at panel63 is filled from panel65, and the
            // gap at panel61 from panel62, which in turn takes panel64. Sequence: 61 takes 62 at
            // 800, 62 takes 64 at 1000, 63 takes 65 while 64 is emptied at 1200, and 65 is emptied
            // at 1400.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel63touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel63.setVisibility(View.INVISIBLE);
            // panel61 must read panel62 before the 1000 ms step overwrites panel62.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);

            // panel62 skips panel63, which is a touched tile leaving the row, and takes panel64
            // instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                    } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 1000);

            // panel63 was hidden above, so each non-empty case also makes it visible again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel63.setImageResource(R.drawable.murasakibutun5);
                        panel63number = 5;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0) {panel63.setImageResource(R.drawable.headtoumei);
                        panel63.setEnabled(false);
                        panel63number = 0;
                        }
                    // With two tiles gone, the slot second from the right has no remaining source
                    // and empties here.
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }
            }, 1200);

            // panel65 empties last, after panel63 has read it at 1200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }
            }, 1400);

        }  else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // panel61 and panel64 are touched. panel64 is emptied immediately with no refill. Then
            // 61 takes 62 at 800, 62 takes 63 at 1000, 63 takes 65 at 1200, and 65 is emptied at
            // 1400.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel64touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            // panel64 becomes empty at once. The later step copies panel65 straight into panel63,
            // so panel64 is never read as a source.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            // panel61 reads panel62 before the 1000 ms step changes panel62.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if(panel63number == 2){panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;}
                        else if (panel63number == 3) {
                            panel62.setImageResource(R.drawable.aobutun3);
                            panel62number = 3;
                        } else if (panel63number == 4) {
                            panel62.setImageResource(R.drawable.midoributun4);
                            panel62number = 4;
                        } else if (panel63number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                        } else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 1000);
            // panel63 takes panel65, skipping the already-empty panel64.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel65number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;}
                        else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1200);
            // Empties panel65 after panel63 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }
            }, 1400);
        } else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // panel61 and panel65 are touched. panel65 is emptied immediately. Then 61 takes 62 at
            // 800, 62 takes 63 at 1000, 63 takes 64 at 1200, and 64 is emptied at 1400.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel65.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            // The touched rightmost tile needs no shift and is cleared right away. Only the
            // panel61 gap is filled by moving panel62 to panel64 left.
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if(panel63number == 5){panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;}
                        else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 1000);
            // panel63 reads panel64 before the 1400 ms step empties panel64.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel64number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel64number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;}
                        else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1200);
            // Here panel64 becomes the new empty slot, since panel65 was already cleared without
            // delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1400);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // panel62 and panel63 are touched. panel62 takes panel64's value at 800, panel63 takes
            // panel65's at 1000 while panel64 is emptied, and panel65 is emptied at 1200. panel61
            // is kept.
            panelkazu=panelkazu-2;
            panel62touch = 0;
            panel63touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel63.setVisibility(View.INVISIBLE);

            // panel62 jumps two slots to panel64 because panel63 is also leaving the row.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }

            }, 800);

            // panel63 reads panel65 at 1000 ms. panel64 has already been copied at 800 ms, so
            // emptying it in this same step loses nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;panel63.setVisibility(View.VISIBLE);}
                        else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }

                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }

            }, 1000);

            // Rightmost slot emptied last.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }

            }, 1200);


        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // panel62 and panel64 are touched. panel64 is emptied immediately. Then 62 takes 63 at
            // 800, 63 takes 65 at 1000, and 65 is emptied at 1200.
            panelkazu=panelkazu-2;
            panel62touch = 0;
            panel64touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            // panel64 is cleared without delay because the shift below copies panel65 directly
            // into panel63, leaving panel64 as a slot with no source.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 800);
            // panel63 reads panel65 before the 1200 ms step clears it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel65number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;}
                        else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }

                        }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1200);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // panel62 and panel65 are touched. panel65 is emptied immediately. Then 62 takes 63 at
            // 800, 63 takes 64 at 1000, and 64 is emptied at 1200.
            panelkazu=panelkazu-2;
            panel62touch = 0;
            panel65touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel65.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0) {
                        panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }

                        }

            }, 800);

            // panel63 reads panel64 before panel64 is emptied at 1200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel64number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel64number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        }

                       else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1000);
            // panel64 becomes the empty slot because panel65 was already cleared at the start of
            // this branch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1200);

        } else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 1 &panel65touch == 0){
            // panel63 and panel64 are touched. panel64 is cleared now, panel63 takes panel65's
            // value at 800, and panel65 is emptied at 1000.
            panelkazu=panelkazu-2;
            panel63touch = 0;
            panel64touch = 0;
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel63.setVisibility(View.INVISIBLE);
            // panel64 has no source after a two-slot shift, so it is emptied immediately rather
            // than hidden.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            // panel63 takes panel65 two slots to the right. Its non-empty cases restore
            // visibility.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel63.setImageResource(R.drawable.murasakibutun5);
                        panel63number = 5;panel63.setVisibility(View.VISIBLE);
                    } else if(panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                        panel63.setEnabled(false);
                        panel63number = 0;
                        }

                        }
            }, 800);
            // Emptied after the 800 ms step has read panel65number.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1000);

        } else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 1){
            // panel63 and panel65 are touched. panel65 is cleared now, panel63 takes panel64's
            // value at 800, and panel64 is emptied at 1000.
            panelkazu=panelkazu-2;
            panel63touch = 0;
            panel65touch = 0;
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel65.setColorFilter(null);
            panel63.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if(panel64number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        panel63.setVisibility(View.VISIBLE);}
                        else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }

                        }
            }, 800);
            // panel64 is read at 800 ms and only then emptied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1000);


        } else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 1){
            // The two rightmost tiles are touched. Nothing to their right can move in, so both are
            // emptied at once with no delayed steps. panel61 to panel63 keep their tiles.
            panelkazu=panelkazu-2;
            panel64touch = 0;
            panel65touch = 0;
            panel64.setColorFilter(null);
            panel65.setColorFilter(null);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;


        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // panel61, panel62 and panel63 are touched, a three-slot shift. panel63 is cleared
            // now. Then 61 takes 64 at 800, 62 takes 65 at 1000 while 64 is emptied, and 65 is
            // emptied at 1200. panelkazu drops by 3.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // panel63 is cleared at once because its only possible source, three slots away, does
            // not exist in a five-slot row.
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            // panel61 takes panel64, three slots to the right.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }

                        }

            }, 800);

            // panel62 reads panel65 before the 1200 ms step empties it. panel64 was already copied
            // at 800 ms, so it can be emptied here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }

                    // panel64 has no source left after a three-slot shift.
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }
            }, 1000);
            // panel65 empties last.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1200);

        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // panel61, panel62 and panel64 are touched. panel64 is cleared now. Then 61 takes 63
            // at 800, 63 is emptied at 1000, 62 takes 65 at 1200 with panel64 emptied again, and
            // 65 is emptied at 1400.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel62touch = 0;
            panel64touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // Cleared immediately because the surviving tiles, panel63 and panel65, move into
            // panel61 and panel62 and no longer need this slot.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }

                        }
            }, 800);
            // panel63 has already been read at 800 ms, so it can be emptied now.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                }
            }, 1000);

            // panel62 takes panel65. panel65 is still unchanged at 1200 ms, because it is cleared
            // only at 1400.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }

                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }
            }, 1200);
            // Last step. panel65 is emptied after panel62 has copied it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1400);

        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // panel61, panel62 and panel65 are touched. panel65 is cleared now. Then 61 takes 63
            // at 800, 62 takes 64 at 1000 while 63 is emptied, and 64 is emptied at 1200.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel62touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel65.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // The touched rightmost tile has no tile behind it to wait for, so it is emptied
            // without delay.
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;panel61.setVisibility(View.VISIBLE);}
                        else if (panel63number == 0){panel61.setImageResource(R.drawable.headtoumei);
                            panel61.setEnabled(false);
                            panel61number = 0;
                            }
                        }
            }, 800);
            // panel63 has been read at 800 ms, so it can become empty in this same step.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                    // After panel62 takes panel64, panel63 has no remaining source.
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                        }
            }, 1000);
            // panel64 empties once panel62 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1200);

        } else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 1 & panel64touch == 1 &panel65touch == 0){
            // panel61, panel63 and panel64 are touched. panel63 and panel64 are cleared now. Then
            // 61 takes 62 at 800, 62 takes 65 at 1000, and 65 is emptied at 1200.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel64touch = 0;
            panel63touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel64.setColorFilter(null);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            // panel61 reads panel62 before the 1000 ms step replaces panel62 with panel65's value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            // panel62 was not touched and is not hidden here, so its image simply changes in
            // place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 1000);
            // Emptied once panel62 has read it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1200);

        } else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 1){
            // panel61, panel63 and panel65 are touched. panel63 and panel65 are cleared now. Then
            // 61 takes 62 at 800, 62 takes 64 at 1000, and 64 is emptied at 1200.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel63touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel65.setColorFilter(null);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            // panel62 skips the cleared panel63 and takes panel64.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                    } else if (panel64number == 0){
                        panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0; }

                        }
            }, 1000);

            // panel64 becomes empty because panel65 was cleared at the start of this branch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1200);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 &panel65touch == 0){
            // panel62, panel63 and panel64 are touched. panel63 and panel64 are cleared now.
            // panel62 takes panel65's value at 800 and panel65 is emptied at 1000. panel61 is
            // kept.
            panelkazu=panelkazu-3;
            panel64touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 800);
            // Emptied after panel62 has read panel65number.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1000);

        }else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 1){
            // panel61, panel64 and panel65 are touched. Both right tiles are cleared now. Then 61
            // takes 62 and 62 takes 63, both at 800, and 63 is emptied at 1000.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel64touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel64.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            // Both copies share the 800 ms delay. Posts due at the same time on one Looper run in
            // posting order, so panel61 reads panel62 before the next runnable overwrites it.
            // Swapping these two posts would copy panel63 into both slots.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;panel62.setVisibility(View.VISIBLE);}
                        else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 800);

            // panel63 has been read at 800 ms and is now the rightmost slot with no source.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                }
            }, 1000);



        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 1 &panel65touch == 1){
            // panel62, panel64 and panel65 are touched. Both right tiles are cleared now. panel62
            // takes panel63's value at 800 and panel63 is emptied at 1000. panel61 is kept.
            panelkazu=panelkazu-3;
            panel62touch = 0;
            panel64touch = 0;
            panel65touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel65.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 800);

            // panel63 empties after panel62 has copied it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                }
            }, 1000);
        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 &panel65touch == 1){
            // panel62, panel63 and panel65 are touched. panel63 and panel65 are cleared now.
            // panel62 takes panel64's value at 800 and panel64 is emptied at 1000.
            panelkazu=panelkazu-3;
            panel65touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel65.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;panel62.setVisibility(View.VISIBLE);}
                        else if (panel64number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }

                        }
            }, 800);
            // panel64 empties after the 800 ms copy has read it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1000);
        } else  if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 1 &panel65touch == 1){
            // The three rightmost tiles are touched. No tile sits to their right, so all three are
            // emptied at once with no delayed steps. panel61 and panel62 keep their tiles.
            panelkazu=panelkazu-3;
            panel63touch = 0;
            panel64touch = 0;
            panel65touch = 0;
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel65.setColorFilter(null);
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
        }else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 & panel65touch == 0){
            // Every tile except panel65 is touched. panel62 to panel64 are cleared now, panel61
            // takes panel65's value at 800, and panel65 is emptied at 1000. panelkazu drops by 4.
            panelkazu=panelkazu-4;
            panel61touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel64touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            // panel65 is the only survivor and slides all the way to panel61.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            // Emptied after panel61 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1000);
        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 & panel65touch == 1){
            // Every tile except panel64 is touched. panel62, panel63 and panel65 are cleared now,
            // panel61 takes panel64's value at 800, and panel64 is emptied at 1000.
            panelkazu=panelkazu-4;
            panel61touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel65.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;


            // panel64 is the only survivor and moves to panel61.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel64number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {

                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0; }
                    }
            }, 800);

            // Emptied after panel61 has read panel64number.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1000);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 & panel65touch == 1){
            // Every tile except panel61 is touched. The four right slots are emptied at once, and
            // panel61 is left as it is because it is already leftmost.
            panelkazu=panelkazu-4;
            panel65touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel64touch = 0;
            panel65.setColorFilter(null);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 & panel65touch == 1){
            // All five tiles are touched. Every slot is emptied immediately with no delayed steps,
            // and panelkazu drops by 5, for example from 30 to 25.
            panelkazu=panelkazu-5;
            panel61touch = 0;
            panel65touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel64touch = 0;
            panel61.setColorFilter(null);
            panel65.setColorFilter(null);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setImageResource(R.drawable.headtoumei);
            panel61number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
        }
    }
}
