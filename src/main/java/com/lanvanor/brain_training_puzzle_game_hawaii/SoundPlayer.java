/*
 * Loads the game's sound effects into one SoundPool and plays them on request. The constructor
 * builds the pool, using AudioAttributes with game usage on API 21 and later and the older
 * stream-type constructor below that, then loads each raw resource and stores the sample ID it
 * returns. Each play method passes one stored ID to SoundPool.play at full volume with no looping.
 * The pool and the IDs are static, so all SoundPlayer instances share them, and constructing
 * another instance replaces them for everyone. Loading is asynchronous, so a sound requested right
 * after construction can stay silent until its sample has finished decoding.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class SoundPlayer {
    /**
     * Used only while building the pool on API 21 and later; on older versions it stays null.
     */
    private AudioAttributes audioAttributes;

    /**
     * Shared by every instance. Each constructor call replaces it with a new pool.
     */
    private static SoundPool soundPool;

    /**
     * Sample IDs returned by SoundPool.load. An ID only has meaning for the pool that issued it,
     * which is why each constructor call reassigns all of them together with soundPool.
     */
    private static int hitSound;
    private static int clearSound;
    private static int overSound2;
    private static int bubuSound;
    private static int iwaSound;
    private static int awaSound;
    private static int kokojumpSound;
    private static int kokodownSound;
    private static int putSound;
    private static int mixSound;
    private static int tamagoSound;
    private static int kyouryuSound;
    private static int eatSound;
    private static int moguraSound;
    private static int timeoverSound;
    private static int mogurawinSound;
    private static int moguraloseSound;
    private static int moguradrawSound;
    private static int sunaSound;
    private static int timeupSound;
    private static int birdSound;
    private static int dolphinokSound;
    private static int turtleokSound;
    private static int kokokeikokuSound;
    private static int kokokeikokuStop;
    private static int stonekoeSound;
    private static int paperkoeSound;
    private static int scissorskoeSound;
    private static int gokoeSound;
    private static int ninjinSound;
    private static int powerupSound;
    private static int gameoverSound2;
    private static int thankyouVoice;
    private static int takeoffsound;
    private static int itemgetsound;

    

/**
 * Must run before any play method. Each load call queues a raw resource for decoding and returns a
 * handle at once, even though the sound may not be ready yet.
 */
public SoundPlayer(Context context){
        // 【サウンドIDと再生を作成】
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Game usage with music content type tells the system how to treat this output. On the
            // older branch, STREAM_MUSIC plays that role.
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            // At most 8 sounds play at once. Starting another while 8 are active makes the pool
            // stop an existing stream to make room.
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    // ストリーム数に応じて
                    .setMaxStreams(8)
                    .build();
        } else {
            // 第一引数　同時に再生する音の数
            // 第二引数　再生する音のタイプ
            // 第三引数　サンプルレート変換の品質　今は使われていない
            soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        }

        // 第二引数に読み込む効果音を指定
        // 3：プライオリティ 現状は1固定

        // 成功（正解時の効果音）
        hitSound = soundPool.load(context, R.raw.get, 1);
        // クリア（どこでも使う）
        clearSound = soundPool.load(context, R.raw.clear, 1);
        // 時間切れ（アクション）
        timeoverSound = soundPool.load(context, R.raw.nyuukokunosound, 1);
        // ばぶ
        bubuSound = soundPool.load(context, R.raw.bubu, 1);
        //岩をきるときのサウンド
        iwaSound = soundPool.load(context, R.raw.iwakudaku, 1);
        //水に入ったときのサウンド（シューティングハワイ）
        awaSound = soundPool.load(context, R.raw.waterover, 1);
        //ハト・カラスが舞い上がるとき
        kokojumpSound = soundPool.load(context,R.raw.hatoksound,1);
        //着地した時
        kokodownSound = soundPool.load(context,R.raw.kokongsound,1);
        //タオルでフーマストかめるときの音
        putSound = soundPool.load(context,R.raw.putting,1);
        //食材を入れてミキサーかけるときの音
        mixSound = soundPool.load(context,R.raw.mix2,1);
        //たまごを4つ同時に割る音
        tamagoSound = soundPool.load(context, R.raw.tamago4ren,1);
        //恐竜のエサをあたえる音
        kyouryuSound = soundPool.load(context, R.raw.kyouryu,1);
        //たまごを選ぶ音
        eatSound = soundPool.load(context, R.raw.eating,1);
        //モグラの効果音
        moguraSound = soundPool.load(context,R.raw.yahhoo_01,1);
        //モグラたたき勝ったときの音
        mogurawinSound = soundPool.load(context,R.raw.mogurawin,1);
        //モグラたたき負けた時の音
        moguraloseSound = soundPool.load(context,R.raw.moguralose,1);
        //モグラたたき引き分けの音
        moguradrawSound = soundPool.load(context,R.raw.moguradraw,1);
        //埋めるときの音
        sunaSound = soundPool.load(context, R.raw.sunasound,1);
        //時間切れ（雑魚的の）
        timeupSound = soundPool.load(context,R.raw.timeupsound,1);
        //鳥ブロックの設置のサウンド
        birdSound = soundPool.load(context, R.raw.sorablocksetsound,1);
        //イルカ設置時の音
        dolphinokSound = soundPool.load(context,R.raw.dolphinoksound,1);
        //亀設置時の音
        turtleokSound = soundPool.load(context, R.raw.oksound,1);
        // These samples follow the same load pattern. Each one is played by its own method further
        // down.
        stonekoeSound = soundPool.load(context, R.raw.stonesound,1);
        paperkoeSound = soundPool.load(context,R.raw.papersound,1);
        scissorskoeSound =soundPool.load(context,R.raw.scissorssound,1);
        gokoeSound = soundPool.load(context,R.raw.gosound,1);
        ninjinSound = soundPool.load(context,R.raw.ninjingetsound,1);
        powerupSound = soundPool.load(context,R.raw.powerup,1);

        //ゲームオーバー
         gameoverSound2 = soundPool.load(context,R.raw.gameoversound2,1);
        //感謝ボイス
         thankyouVoice = soundPool.load(context,R.raw.thankyou,1);
        //海シューティングの飛行音
         takeoffsound = soundPool.load(context,R.raw.takeoffsound,1);
        //ユニークアイテムをゲットした時の音（カンカン）
         itemgetsound = soundPool.load(context,R.raw.itemgetsound,1);
    }

    //【再生時】


    //成功（正解時の音）
    @SuppressLint("InlinedApi")
    public void playHitSound() {
        // The arguments are left and right volume 1.0 (full), priority 1, loop 0 (play once) and
        // rate 1.0 (normal speed). The returned stream ID is discarded, so this class cannot later
        // stop or adjust a sound it has started.
        soundPool.play(hitSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //時間切れ（アクション）
    @SuppressLint("InlinedApi")
    public void playTimeoverSound() {
        soundPool.play(timeoverSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //ゲームオーバー（再挑戦しよう・やめておく）
    @SuppressLint("InlinedApi")
    public void playOverSound2() {
        soundPool.play(overSound2, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //クリア（クリアダイアログ）
    @SuppressLint("InlinedApi")
    public void playClearSound() {
        soundPool.play(clearSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //ばぶ
    @SuppressLint("InlinedApi")
    public void playBubuSound() {
        soundPool.play(bubuSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //岩をきるときの音
    @SuppressLint("InlinedApi")
    public void playIwaSound() {
        soundPool.play(iwaSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //ハワイ水をかぶる
    @SuppressLint("InlinedApi")
    public void playAwaSound() {
        soundPool.play(awaSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //ハト・カラスが舞い上がるとき
    @SuppressLint("InlinedApi")
    public void playHatjumpSound() {
        soundPool.play(kokojumpSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //着地した時
    @SuppressLint("InlinedApi")
    public void playKokodownSound() {
        soundPool.play(kokodownSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }
    //水分を出す
    @SuppressLint("InlinedApi")
    public void playPutSound() {
        soundPool.play(putSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //食材をミキサー機にぶり込む音
    @SuppressLint("InlinedApi")
    public void playMixSound() {
        soundPool.play(mixSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //たまごを4つ同時に割る音
    @SuppressLint("InlinedApi")
    public void playTamagoSound() {
        soundPool.play(tamagoSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //たまごを選ぶ音
    @SuppressLint("InlinedApi")
    public void playEatSound() {
        soundPool.play(eatSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //モグラの出現に鳴る音
    @SuppressLint("InlinedApi")
    public void playMoguraSound() {
        soundPool.play(moguraSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //モグラたたきに勝ったときの音
    @SuppressLint("InlinedApi")
    public void playMoguraWinSound() {
        soundPool.play(mogurawinSound,1.0f, 1.0f, 1, 0, 1.0f);
    }

    //モグラたたきに負けた時の音
    @SuppressLint("InlinedApi")
    public void playMoguraLoseSound() {
        soundPool.play(moguraloseSound,1.0f, 1.0f, 1, 0, 1.0f);
    }

    /**
     * Plays the mole game's draw result, with the same parameters as the other play methods.
     */
    @SuppressLint("InlinedApi")
    public void playMoguraDrawSound() {
        soundPool.play(moguradrawSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //亀とかうめるときの音
    @SuppressLint("InlinedApi")
    public void playSunaSound() {
        soundPool.play(sunaSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //時間切れ（雑魚的）
    @SuppressLint("InlinedApi")
    public void playTimeupSound() {
        soundPool.play(timeupSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //鳥ブロックの設置の音
    @SuppressLint("InlinedApi")
    public void playBirdSound() {
        soundPool.play(birdSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //イルカ設置の音
    @SuppressLint("InlinedApi")
    public void playDolphinokSound() {
        soundPool.play(dolphinokSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //亀設置の音
    @SuppressLint("InlinedApi")
    public void playTurtleokSound() {
        soundPool.play(turtleokSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    /**
     * Plays one of the voiced sounds loaded together near the end of the constructor. This one and
     * the two after it follow the same single-shot pattern.
     */
    @SuppressLint("InlinedApi")
    public void playStonekoeSound() {
        soundPool.play(stonekoeSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }
    @SuppressLint("InlinedApi")
    public void playPaperkoeSound() {
        soundPool.play(paperkoeSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }
    @SuppressLint("InlinedApi")
    public void playScissorskoeSound() {
        soundPool.play(scissorskoeSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    @SuppressLint("InlinedApi")
    public void playGokoeSound() {
        soundPool.play(gokoeSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }
    /**
     * Plays the sample loaded from ninjingetsound, once and at full volume.
     */
    @SuppressLint("InlinedApi")
    public void playNinjinSound() {
        soundPool.play(ninjinSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    /**
     * Plays the power-up sample, with the same parameters as every other play method here.
     */
    @SuppressLint("InlinedApi")
    public void playPowerupSound() {
        soundPool.play(powerupSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //ゲームオーバー
    @SuppressLint("InlinedApi")
    public void playGameoverSound2() {
        // Plays the sample loaded into gameoverSound2 during construction.
        soundPool.play(gameoverSound2, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //感謝ボイス
    @SuppressLint("InlinedApi")
    public void playThankyouVoice() {
        soundPool.play(thankyouVoice, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //水飛行音
    @SuppressLint("InlinedApi")
    public void playTakeoffsound() {
        soundPool.play(takeoffsound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //ゲーム中のアイテムをゲットしたときのサウンド
    @SuppressLint("InlinedApi")
    public void playItemgetsound() {
        // Plays the item-get sample. Calling it repeatedly starts overlapping streams, up to the
        // pool's 8-stream limit.
        soundPool.play(itemgetsound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    //恐竜のサウンド
    @SuppressLint("InlinedApi")
    public void playKyouryuSound() {
        // The last play method. Like the others, it only works with an ID stored by the most
        // recent constructor call.
        soundPool.play(kyouryuSound, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
