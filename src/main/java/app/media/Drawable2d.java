/*
 * Supplies vertex and texture coordinates for three fixed 2D shapes drawn with OpenGL. The static
 * block fills each coordinate array once at class load and wraps it in a FloatBuffer through
 * GlUtil.createBuffer. The constructor then copies the buffers and layout numbers for the chosen
 * Shape into public fields that the getters return. Every instance of a shape holds the same
 * static buffer objects, so anything that moves a buffer's position affects all of them.
 */
package app.media;

import androidx.media3.common.util.GlUtil;

import java.nio.FloatBuffer;

public class Drawable2d {
    public static final float[] FULL_RECTANGLE_COORDS;
    public static final FloatBuffer FULL_RECTANGLE_COORDS_BUFFER;
    public static final float[] FULL_RECTANGLE_TEX_COORDS;
    public static final FloatBuffer FULL_RECTANGLE_TEX_BUFFER;
    public static final float[] RECTANGLE_COORDS;
    public static final FloatBuffer RECTANGLE_COORDS_BUFFER;
    public static final float[] RECTANGLE_TEX_COORDS;
    public static final FloatBuffer RECTANGLE_TEX_BUFFER;
    public static final float[] TRIANGLE_COORDS;
    public static final FloatBuffer TRIANGLE_COORDS_BUFFER;
    public static final float[] TRIANGLE_TEX_COORDS;
    public static final FloatBuffer TRIANGLE_TEX_BUFFER;
    /**
     * Public and mutable; only the constructor writes them inside this class.
     */
    public FloatBuffer coordsBuffer;
    public int coordsPerVertex;
    public FloatBuffer texCoordsBuffer;
    public int texCoordsStride;
    public Shape shape;
    public int vertexCount;
    public int vertexStride;

    public enum Shape {
        TRIANGLE,
        RECTANGLE,
        FULL_RECTANGLE;

        /**
         * Returns a new array on each call, in the same order as the declared constants.
         */
        public static Shape[] getShapes() {
            Shape[] shapes = {TRIANGLE, RECTANGLE, FULL_RECTANGLE};

            return shapes;
        }
    }

    static {
        // Equilateral triangle of side 1 centred on the origin: the top vertex sits at 1/√3 ≈
        // 0.577, the base at −1/(2√3) ≈ −0.289, and the base corners at x = ±0.5.
        float[] fArr = {0.0f, 0.57735026f, -0.5f, -0.28867513f, 0.5f, -0.28867513f};
        TRIANGLE_COORDS = fArr;
        // Texture point (0.5, 0) pairs with the top vertex, and (0, 1) and (1, 1) pair with the
        // base corners.
        float[] fArr2 = {0.5f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        TRIANGLE_TEX_COORDS = fArr2;
        TRIANGLE_COORDS_BUFFER = GlUtil.createBuffer(fArr);
        TRIANGLE_TEX_BUFFER = GlUtil.createBuffer(fArr2);
        // Unit square centred on the origin, listed lower-left, lower-right, upper-left,
        // upper-right; the other rectangle arrays use the same corner order.
        float[] fArr3 = {-0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f};
        RECTANGLE_COORDS = fArr3;
        // Texture v is 1 at the lower corners and 0 at the upper ones, the reverse of
        // FULL_RECTANGLE_TEX_COORDS, so this shape samples the texture flipped vertically relative
        // to the full rectangle.
        float[] fArr4 = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        RECTANGLE_TEX_COORDS = fArr4;
        RECTANGLE_COORDS_BUFFER = GlUtil.createBuffer(fArr3);
        RECTANGLE_TEX_BUFFER = GlUtil.createBuffer(fArr4);
        // Covers the whole −1 to 1 range on both axes.
        float[] fArr5 = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
        FULL_RECTANGLE_COORDS = fArr5;
        float[] fArr6 = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        FULL_RECTANGLE_TEX_COORDS = fArr6;
        FULL_RECTANGLE_COORDS_BUFFER = GlUtil.createBuffer(fArr5);
        FULL_RECTANGLE_TEX_BUFFER = GlUtil.createBuffer(fArr6);
    }

    public Drawable2d(Shape shape) {
        // All three shapes use the same layout: two floats per vertex, a stride of 2 × 4 = 8
        // bytes, and a vertex count of array length / 2. That gives 3 for the triangle and 4 for
        // each rectangle.
        switch (shape) {
            case TRIANGLE:
                this.coordsBuffer = TRIANGLE_COORDS_BUFFER;
                this.texCoordsBuffer = TRIANGLE_TEX_BUFFER;
                this.coordsPerVertex = 2;
                this.vertexStride = 2 * 4;
                this.vertexCount = TRIANGLE_COORDS.length / 2;
                break;
            case RECTANGLE:
                this.coordsBuffer = RECTANGLE_COORDS_BUFFER;
                this.texCoordsBuffer = RECTANGLE_TEX_BUFFER;
                this.coordsPerVertex = 2;
                this.vertexStride = 2 * 4;
                this.vertexCount = RECTANGLE_COORDS.length / 2;
                break;
            case FULL_RECTANGLE:
                this.coordsBuffer = FULL_RECTANGLE_COORDS_BUFFER;
                this.texCoordsBuffer = FULL_RECTANGLE_TEX_BUFFER;
                this.coordsPerVertex = 2;
                this.vertexStride = 2 * 4;
                this.vertexCount = FULL_RECTANGLE_COORDS.length / 2;
                break;
            default:
                throw new RuntimeException("Unknown shape " + shape);
        }
        // Texture coordinates are also two 4-byte floats per vertex, so their stride is 8 bytes
        // for every shape.
        this.texCoordsStride = 8;
        this.shape = shape;
    }

    @Override
    public String toString() {
        // shape is a public field, so it can be null only if it is changed after construction.
        if (this.shape != null) {
            return "[Drawable2d: " + this.shape + "]";
        }
        return "[Drawable2d: ...]";
    }

    public int getCoordsPerVertex() {
        return this.coordsPerVertex;
    }

    public FloatBuffer getTexCoordsBuffer() {
        return this.texCoordsBuffer;
    }

    public int getTexCoordsStride() {
        return this.texCoordsStride;
    }

    public FloatBuffer getCoordsBuffer() {
        return this.coordsBuffer;
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    public int getVertexStride() {
        return this.vertexStride;
    }


}
