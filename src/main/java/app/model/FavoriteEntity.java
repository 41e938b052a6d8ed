/*
 * Plain holder of one stored favourite, with one getter and one setter per field and no checks.
 * Unlike PlayModel.dn, dn here is a primitive long, so an unknown duration cannot be null and
 * defaults to 0.
 */
package app.model;

/**
 * One stored favorite: a row of the `favorite` table (videoid, ix, te, tl, dn).
 */
public class FavoriteEntity {
    public String videoId;
    public String ix;
    public String te;
    public String tl;
    public long dn;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIx() {
        return ix;
    }

    public void setIx(String ix) {
        this.ix = ix;
    }

    public String getTe() {
        return te;
    }

    public void setTe(String te) {
        this.te = te;
    }

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public long getDn() {
        return dn;
    }

    public void setDn(long dn) {
        this.dn = dn;
    }
}
