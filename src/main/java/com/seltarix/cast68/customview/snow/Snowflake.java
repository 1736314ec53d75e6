/*
 * Simulates one falling snowflake for a custom view. reset picks a random size, an optional scaled
 * bitmap, a velocity, an alpha and a start position from the shared SnowflakeParams. update moves
 * the flake by its velocity on each call and either restarts it or parks it once it passes the
 * bottom edge. draw paints it with the flake's own paint, as a bitmap or as a filled circle. The
 * constructor resets at once, so a new flake can be drawn right away.
 */
package com.seltarix.cast68.customview.snow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.collections.CollectionsKt;
import app.media.IntRangeImpl;
import app.media.RandomRanges;
import app.media.Randomizer;

import java.util.Collection;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class Snowflake {
    @org.jetbrains.annotations.NotNull()
    public final Randomizer randomizer;
    @org.jetbrains.annotations.NotNull()
    public final com.seltarix.cast68.customview.snow.Snowflake.SnowflakeParams params;
    public android.graphics.Paint paint;
    /**
     * Position in canvas coordinates; draw uses it as the circle centre, or as the bitmap's
     * top-left corner.
     */
    public double x;
    public double y;
    public double velocityX;
    public double velocityY;
    /**
     * Used as the circle radius; a chosen bitmap is scaled to size + 15 pixels on each side.
     */
    public int size;
    /**
     * Base alpha from the last reset. Fading scales from this value rather than from the paint's
     * current alpha, so the scaling never compounds across frames.
     */
    public int alpha = 255;
    public android.graphics.Bitmap bitmap;
    /**
     * While true, a flake that passes the bottom is reset and falls again. When false, it is
     * parked below the bottom instead. reset sets it back to true.
     */
    public boolean recycle = true;
    /**
     * Set when a non-recycled flake is parked; the next recycled pass below the bottom clears it
     * and does a full random reset.
     */
    public boolean looped;
    
    public Snowflake(@org.jetbrains.annotations.NotNull()
    Randomizer randomizer, @org.jetbrains.annotations.NotNull()
    com.seltarix.cast68.customview.snow.Snowflake.SnowflakeParams params) {
        super();
        this.randomizer = randomizer;
        this.params = params;
        // Mask 1 makes resetDefault pass null, so the first start height is random rather than
        // fixed.
        resetDefault(this, null, 1, null);
    }
    
    // Lazily creates an anti-aliased white fill paint.
    public final android.graphics.Paint getPaint() {
        if (this.paint == null) {
            Paint paint = new Paint(1);
            paint.setColor(-1);
            paint.setStyle(Paint.Style.FILL);
            this.paint = paint;
        }
        return this.paint;
    }
    
    public final void draw(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, (float) x, (float) y, getPaint());
        } else {
            // Without a bitmap the flake is a circle; it uses the same paint, so the alpha set on
            // that paint still applies.
            canvas.drawCircle((float) x, (float) y, size, getPaint());
        }
    }
    
    public final void reset(@org.jetbrains.annotations.Nullable()
    java.lang.Double startY) {
        recycle = true;
        this.size = randomizer.randomInt(params.getMinSize(), params.getMaxSize(), true);
        // With a template bitmap, about half of the resets take a scaled copy and the rest draw a
        // circle. Without a template, the bitmap field keeps its current value.
        if (params.getBitmap() != null) {
            Bitmap bitmap;
            if (Random.Default.nextBoolean()) {
                Bitmap source = params.getBitmap();
                int size = this.size;
                // For size 10 the copy is 25 by 25, scaled without filtering.
                bitmap = Bitmap.createScaledBitmap(source, size + 15, size + 15, false);
            } else {
                bitmap = null;
            }
            this.bitmap = bitmap;
        }
        // Speed grows linearly with size between the configured minimum and maximum.
        float speed = (params.getMaxSize() == params.getMinSize() ? 0f
                : (float) (this.size - params.getMinSize()) / (params.getMaxSize() - params.getMinSize()))
                * (params.getSpeedMax() - params.getSpeedMin()) + params.getSpeedMin();
        // A random angle of up to angleMax degrees, with a random sign, tilts the path to the left
        // or right of straight down.
        double angle = Math.toRadians(randomizer.randomDouble(params.getAngleMax()) * randomizer.randomSignum());
        // Example: sizes 2 to 8, size 5 and speeds 2 to 8 give speed = 3/6 × 6 + 2 = 5. Equal
        // minimum and maximum sizes give speedMin.
        double speedValue = speed;
        double horizontalSpeed = Math.sin(angle) * speedValue;
        IntRangeImpl range = new IntRangeImpl(1, 4);
        Random.Default random = Random.Default;
        // The sideways speed is further multiplied by a random value drawn from the range with
        // bounds 1 and 4.
        velocityX = horizontalSpeed * RandomRanges.random(range, random);
        // Vertical speed is speed × cos(angle), times one of 1.0, 1.2 or 1.4, so flakes of equal
        // size still fall at different rates.
        velocityY = speedValue * Math.cos(angle)
                * ((Number) CollectionsKt.random((Collection) CollectionsKt.listOf(new Double[]{1.0, 1.2, 1.4}), random)).doubleValue();
        alpha = Randomizer.randomIntDefault(randomizer, params.getAlphaMin(), params.getAlphaMax(), false, 4, null);
        getPaint().setAlpha(alpha);
        x = randomizer.randomDouble(params.getWidth());
        // A given startY wins. update passes -size, so the flake re-enters just above the top
        // edge.
        if (startY != null) {
            this.y = startY;
        } else {
            this.y = randomizer.randomDouble(params.getHeight());
            // Unless flakes start already falling, the random y is moved up by height + size:
            // height 1000, random 300 and size 6 give -706.
            if (!params.isAlreadyFalling()) {
                this.y = this.y - params.getHeight() - this.size;
            }
        }
    }
    
    public final void update() {
        x += velocityX;
        if ((y += velocityY) > params.getHeight()) {
            if (recycle) {
                // A parked flake gets a full random reset instead of the restart just above the
                // top.
                if (looped) {
                    looped = false;
                    resetDefault(this, null, 1, null);
                } else {
                    reset(-(double) size);
                }
            } else {
                // Parking at height + size keeps the flake below the edge, where isStillFalling
                // reports false.
                y = (double) params.getHeight() + size;
                looped = true;
            }
        }
        if (params.isFadingEnabled()) {
            // Alpha falls linearly with depth: base 200, height 1000 and y 250 give 200 × 0.75 =
            // 150.
            getPaint().setAlpha((int) (alpha * ((float) (params.getHeight() - y) / params.getHeight())));
        }
    }
    
    // Resets with no start position when bit 0 of the mask is set.
    public static void resetDefault(Snowflake snowflake, java.lang.Double startY, int mask, java.lang.Object unused) {
        snowflake.reset((mask & 1) != 0 ? null : startY);
    }
    
    /**
     * Recyclable flakes always count as falling; others count only while y lies strictly between 0
     * and the height.
     */
    public final boolean isStillFalling() {
        if (!recycle) {
            double y = this.y;
            if (!(y > 0.0) || !(y < params.getHeight())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Immutable settings shared by flakes. The constructor takes the alpha and angle arguments
     * before the size and speed bounds, unlike the field order, so match positions when calling
     * it.
     */
    public static final class SnowflakeParams {
        public final int width;
        public final int height;
        @org.jetbrains.annotations.Nullable()
        public final android.graphics.Bitmap bitmap;
        public final int minSize;
        public final int maxSize;
        public final int alphaMin;
        public final int alphaMax;
        /**
         * Largest tilt from vertical, in degrees, to either side.
         */
        public final int angleMax;
        /**
         * Speeds for flakes of minSize and maxSize; sizes in between get an interpolated speed.
         */
        public final int speedMin;
        public final int speedMax;
        public final boolean fadingEnabled;
        /**
         * When true, flakes reset without a startY may begin anywhere inside the view rather than
         * above it.
         */
        public final boolean alreadyFalling;
        
        public SnowflakeParams(int width, int height, @org.jetbrains.annotations.Nullable()
        android.graphics.Bitmap bitmap, int alphaMin, int alphaMax, int angleMax, int minSize, int maxSize,
                int speedMin, int speedMax, boolean fadingEnabled, boolean alreadyFalling) {
            super();
            this.width = width;
            this.height = height;
            this.bitmap = bitmap;
            this.alphaMin = alphaMin;
            this.alphaMax = alphaMax;
            this.angleMax = angleMax;
            this.minSize = minSize;
            this.maxSize = maxSize;
            this.speedMin = speedMin;
            this.speedMax = speedMax;
            this.fadingEnabled = fadingEnabled;
            this.alreadyFalling = alreadyFalling;
        }
        
        public final int getWidth() {
            return width;
        }
        
        public final int getHeight() {
            return height;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final android.graphics.Bitmap getBitmap() {
            return bitmap;
        }
        
        public final int getMinSize() {
            return minSize;
        }
        
        public final int getMaxSize() {
            return maxSize;
        }
        
        public final int getAlphaMin() {
            return alphaMin;
        }
        
        public final int getAlphaMax() {
            return alphaMax;
        }
        
        public final int getAngleMax() {
            return angleMax;
        }
        
        public final int getSpeedMin() {
            return speedMin;
        }
        
        public final int getSpeedMax() {
            return speedMax;
        }
        
        public final boolean isFadingEnabled() {
            return fadingEnabled;
        }
        
        public final boolean isAlreadyFalling() {
            return alreadyFalling;
        }
    }
}
