package com.melbebex.yachtsmarina;

import java.util.TimerTask;

/**
 * Starts the second splash animation from the Timer thread.
 */
public final class StartTask extends TimerTask {

    public final ChainListener listener;

    public StartTask(final ChainListener listener){
        super();
        this.listener=listener;
    }

    @Override
    public void run() {
        // Any exception is discarded. The second animation then never starts, and MainActivity is
        // never opened.
        try{
            listener.activity.logoView.startAnimation(listener.animation);
        }catch(Exception e){

        }

    }
}
