// Stand-in for NewbieGuide (com.app.hubert.guide): a hint layout placed beside a highlighted view.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout, gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
