/*
 * Carries a playback line choice for replay video: a list of line numbers, a quality level that
 * defaults to 0, and a description, with setters and a toString. No checks are made on any value
 * set here.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

import java.util.List;

public class ReplayVideoLineParams {

    private List<Integer> lines;
    private int quality=0;
    private String desp;


    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public List<Integer> getLines() {
        return lines;
    }

    public void setLines(List<Integer> lines) {
        this.lines = lines;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "ReplayVideoLineParams{" +
                "lines=" + lines +
                ", quality=" + quality +
                ", desp=" + desp +
                '}';
    }
}
