/*
 * Scores one document against K terms with a BM25-style formula, read entirely from a flat int
 * array. Slot 0 holds K, slot 1 the document count N, and slot 2 the count used in idf. Two N-long
 * per-document blocks follow, then K times N triples, of which the first and third values are
 * read.
 */
package in.ralmerio.mohit.hindistories.d;

public class RelevanceScorer {
    public static double computeScore(int[] index, int document) {
        int K = index[0];
        int totalDocuments = index[1];
        int offset = totalDocuments + 3;
        int dataOffset = offset + totalDocuments;

        double totalNumDocuments = index[2];
        double sumDocLengths = index[3 + document];
        double doclen = index[offset + document];
        double score = 0.0;

        for (int k = 0; k < K; k++) {
            // With N = 2, dataOffset is 7, so term 1 for document 0 starts at 7 + (2 + 0) * 3 =
            // 13.
            int entry = dataOffset + (k * totalDocuments + document) * 3;
            double tf = index[entry];
            double dft = index[entry + 2];

            // score the k'th term
            double idf = Math.log((totalNumDocuments - dft + 0.5) / (dft + 0.5));
            double k1 = 1.2;
            double b = 0.75;
            double w = 2.2;
            double tf_weight = w * tf / (tf + k1 * ((1 - b) + b * (doclen / sumDocLengths)));
            score += idf * tf_weight;
        }

        return score;
    }
}
