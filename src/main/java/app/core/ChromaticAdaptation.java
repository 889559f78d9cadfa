/*
 * Builds one 3x3 matrix that takes linear components of a source RGB space to those of a
 * destination RGB space, then applies it to packed colors. When the two white points match, the
 * matrix is just the destination inverse transform times the source transform. Otherwise each side
 * is first Bradford-adapted to a shared reference white before the product is taken.
 * transform(long) unpacks a color, linearizes it with the source transfer function, multiplies by
 * the matrix, re-encodes with the destination inverse transfer and repacks it with the original
 * alpha.
 */
package app.core;

public final class ChromaticAdaptation extends ColorTransform {
    public final RgbColorSpace destination;
    public final float[] matrix;
    public final RgbColorSpace source;

    public ChromaticAdaptation(RgbColorSpace source, RgbColorSpace destination) {
        super(destination, source, destination, null);
        float[] result;
        this.source = source;
        this.destination = destination;
        float[] bradford = Adaptation.bradford.matrix;
        WhitePoint sourceWhite = source.whitePoint;
        float[] transform = source.transform;
        WhitePoint destinationWhite = destination.whitePoint;
        float[] inverse = destination.inverseTransform;
        // Fast path: no adaptation is needed, so the stored matrix is the plain product of the two
        // spaces' own matrices.
        if (ColorMath.isSame(sourceWhite, destinationWhite)) {
            result = ColorMath.multiply(inverse, transform);
        } else {
            float[] sourceXyz = sourceWhite.toXyz();
            float[] destinationXyz = destinationWhite.toXyz();
            WhitePoint d50 = Illuminant.D50;
            // both sides are adapted to the D50 white point
            if (!ColorMath.isSame(sourceWhite, d50)) {
                // A source already at the reference white keeps its transform; otherwise the
                // adaptation from its white to the fixed reference triple is multiplied onto it
                // from the left.
                transform = ColorMath.multiply(ColorMath.adapt(bradford, sourceXyz, new float[]{0.964212F, 1.0F, 0.825188F}), transform);
            }
            if (!ColorMath.isSame(destinationWhite, d50)) {
                // The destination side adapts destination.transform and then inverts it, so the
                // inverse used matches the adapted transform rather than the unadapted
                // inverseTransform.
                inverse = ColorMath.invert(ColorMath.multiply(ColorMath.adapt(bradford, destinationXyz, new float[]{0.964212F, 1.0F, 0.825188F}), destination.transform));
            }
            result = ColorMath.multiply(inverse, transform);
        }
        this.matrix = result;
    }

    @Override
    public final long transform(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        TransferFunction transferFunction = this.source.transfer;
        float linearRed = (float) transferFunction.apply(red);
        float linearGreen = (float) transferFunction.apply(green);
        float linearBlue = (float) transferFunction.apply(blue);
        float[] m = this.matrix;
        // The matrix is read column by column: entries 0-2 scale red, 3-5 green and 6-8 blue. With
        // the identity matrix, x, y and z equal the three linearized inputs.
        float x = (m[6] * linearBlue) + ((m[3] * linearGreen) + (m[0] * linearRed));
        float y = (m[7] * linearBlue) + ((m[4] * linearGreen) + (m[1] * linearRed));
        float z = (m[8] * linearBlue) + ((m[5] * linearGreen) + (m[2] * linearRed));
        RgbColorSpace rgbColorSpace = this.destination;
        float encodedX = (float) rgbColorSpace.inverseTransfer.apply(x);
        TransferFunction transferFunction2 = rgbColorSpace.inverseTransfer;
        // The three products are encoded with the destination's inverse transfer and packed in
        // order with the unchanged alpha, tagged with the destination space.
        return ColorFactory.pack(encodedX, (float) transferFunction2.apply(y), (float) transferFunction2.apply(z), alpha, rgbColorSpace);
    }
}
