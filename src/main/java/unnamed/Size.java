/*
 * Holds a mutable float width and height, defaulting to 1x1, with toString giving for example
 * "1.0x1.0".
 */
package unnamed;

public class Size {

    private float width;
    private float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        this(1, 1);
    }

    /**
     * Uses exact float equality, so 1.0f and 0.99999f differ, and a NaN dimension never matches.
     */
    public boolean equalsSize(float width, float height) {
        return this.width == width &&
                this.height == height;
    }

    public float getHeight() {
        return height;
    }


    public float getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }

    public void setSize(float width, float height){
        this.width = width;
        this.height = height;
    }

}
