package app.media;

import java.util.Random;

/**
 * The random numbers a snowflake is made from: sizes, positions, angles and alphas.
 */
public class Randomizer {
    private final Random random = new Random();

    /** A double in [0, max + 1). */
    public double randomDouble(int max) {
        return random.nextDouble() * (max + 1);
    }

    /** 1 or -1. */
    public int randomSignum() {
        return random.nextBoolean() ? 1 : -1;
    }

    /** An int in [min, max]; gaussian bunches the values near min. */
    public int randomInt(int min, int max, boolean gaussian) {
        int span = max - min;
        if (gaussian) {
            return (int) Math.min(Math.abs(random.nextGaussian()) / 3 * (span + 1), span) + min;
        }
        return random.nextInt(span + 1) + min;
    }

    /** randomInt with its defaults: bit 2 of mask leaves gaussian off. */
    public static int randomIntDefault(Randomizer randomizer, int min, int max, boolean gaussian, int mask, Object unused) {
        return randomizer.randomInt(min, max, (mask & 4) == 0 && gaussian);
    }
}
