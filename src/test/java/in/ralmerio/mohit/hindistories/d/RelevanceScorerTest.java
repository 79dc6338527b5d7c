package in.ralmerio.mohit.hindistories.d;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RelevanceScorerTest {

    /** Two terms, two documents out of ten; average lengths 4, lengths 4 and 8. */
    private static final int[] INDEX = {
            2, 2, 10,
            4, 4,
            4, 8,
            2, 0, 1, /* term 0, doc 0 */ 1, 0, 1, /* term 0, doc 1 */
            0, 0, 3, /* term 1, doc 0 */ 3, 0, 3, /* term 1, doc 1 */
    };

    /**
     * Standard BM25 with ten documents, k1 1.2 and b 0.75. The 2.2 is k1 + 1.
     */
    private static double bm25(double tf, double df, double lengthRatio) {
        return Math.log((10 - df + 0.5) / (df + 0.5)) * 2.2 * tf / (tf + 1.2 * (0.25 + 0.75 * lengthRatio));
    }

    @Test
    public void scoreReadsEachDocumentsTriplesAndLengths() {
        // Doc 0 has term 1 with tf 0, so only term 0 counts. Doc 1 has length 8 over average 4,
        // giving ratio 2.
        assertEquals(bm25(2, 1, 1), RelevanceScorer.computeScore(INDEX, 0), 1e-9);
        assertEquals(bm25(1, 1, 2) + bm25(3, 3, 2), RelevanceScorer.computeScore(INDEX, 1), 1e-9);
    }
}
