package com.melbebex.yachtsmarina;

import java.util.TimerTask;

/**
 * Starts the second splash animation; ChainListener posts it to the main thread.
 */
public final class StartTask extends TimerTask {

    public final ChainListener listener;

    public StartTask(final ChainListener listener){
        super();
        this.listener=listener;
    }

    @Override
    public void run() {
        try{
            listener.activity.logoView.startAnimation(listener.animation);
        }catch(Exception e){

        }

    }
}
