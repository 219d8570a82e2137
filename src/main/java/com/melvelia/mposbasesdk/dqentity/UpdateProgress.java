/*
 * Mutable holder for a progress value and a state code, both zero until set; no range is enforced
 * on progress.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

public class UpdateProgress implements Serializable {
    private float progress;
    private int state;

    public float getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }


    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }
}
