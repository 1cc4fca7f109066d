package com.torrerix.component.data;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A tourist spot as the content server lists it, with the user's rating, notes and plan flag.
 * Java, so that the plan flag is reached both as {@code isPlan} and as {@code plan} from Kotlin.
 */
public class Travel {
    private String photos = "";
    private String name = "";
    private String bar = "";
    private String rank = "";
    private String envalate = "";
    private String record = "";
    private float rating;
    private boolean plan;

    public String getPhotos() { return photos; }
    @NonNull public String getName() { return name == null ? "" : name; }
    public String getBar() { return bar; }
    public String getRank() { return rank; }
    @NonNull public String getEnvalate() { return envalate == null ? "" : envalate; }
    public void setEnvalate(@NonNull String envalate) { this.envalate = envalate; }
    @NonNull public String getRecord() { return record == null ? "" : record; }
    public void setRecord(@NonNull String record) { this.record = record; }
    public float getRating() { return rating; }
    public void setRating(float rating) { this.rating = rating; }
    public boolean isPlan() { return plan; }
    public boolean getPlan() { return plan; }
    public void setPlan(boolean plan) { this.plan = plan; }

    /** Spots are the same spot when their name, photo, bar and rank agree (the user's notes may differ). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Travel)) return false;
        Travel t = (Travel) o;
        return Objects.equals(getName(), t.getName()) && Objects.equals(photos, t.photos)
                && Objects.equals(bar, t.bar) && Objects.equals(rank, t.rank);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getName(), photos, bar, rank);
    }

    @NonNull
    @Override
    public String toString() {
        return "Travel{name=" + name + ", rating=" + rating + ", plan=" + plan + "}";
    }
}
