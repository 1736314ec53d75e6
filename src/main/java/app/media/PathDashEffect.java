/*
 * Draws transition motion as a copy of a given shape stretched between the start and end points.
 * setPath normalizes the shape into stampPath so that its start sits at the origin and its end at
 * (1, 0). getPath then scales, rotates and moves that stamp onto each requested segment. Both
 * methods reuse the one matrix field.
 */
package app.media;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.transition.PathMotion;

public class PathDashEffect extends PathMotion {

    public final Path stampPath;

    public Path sourcePath;

    public final Matrix matrix;

    public static float hypot(float dx, float dy){
        return (float) Math.sqrt(dx*dx + dy*dy);
    }

    public PathDashEffect(Path shape){
        stampPath =  new Path();
        matrix = new Matrix();
        setPath(shape);
    }

    /**
     * Here X1,Y1 is the shape's end and X2,Y2 its start. The shape is translated so its start is
     * the origin, scaled by one over the start-to-end distance, and rotated back by that line's
     * angle. A shape running from (0,0) to (0,10) becomes one from (0,0) to (1,0). A shape ending
     * where it starts is rejected, since its distance would be zero.
     */
    public void setPath(Path shape){
        PathMeasure measureObj = new PathMeasure(shape, false);
        float length = measureObj.getLength();

        float[] pointsArray = new float[2];

        measureObj.getPosTan(length, pointsArray, null);
        float X1 = pointsArray[0], Y1 = pointsArray[1];

        measureObj.getPosTan(0, pointsArray, null);
        float X2 = pointsArray[0], Y2 = pointsArray[1];


        if (X1 == X2 && Y1 == Y2) {
            throw new IllegalArgumentException("pattern must not end at the starting point");
        }

        matrix.setTranslate(-X2, -Y2);
        float dx = X1-X2, dy = Y1-Y2;
        float mag = hypot(dx,dy);
        float newScale = 1/mag;
        matrix.postScale(newScale, newScale);
        double angle = Math.atan2(dy,dx);//in radians
        matrix.postRotate((float) Math.toDegrees(-angle));
        // stampPath receives the normalized copy, and the caller's shape is kept unchanged in
        // sourcePath.
        shape.transform(matrix, stampPath);

        sourcePath = shape;
    }

    @Override
    public Path getPath(float X1, float Y1, float X2, float Y2) {
        float dx = X2-X1, dy = Y2-Y1;
        float newScale = hypot(dx, dy);
        double angle = Math.atan2(dy,dx);//in radians
        matrix.setScale(newScale, newScale);
        matrix.postRotate((float) Math.toDegrees(angle));
        matrix.postTranslate(X1, Y1);

        Path dst = new Path();
        stampPath.transform(matrix, dst);
        return dst;
    }

}
