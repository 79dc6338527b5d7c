/*
 * Declares a long list of int constants whose values run from 0 to 0x3d, followed by int arrays of
 * eight-hex-digit values, each array sorted strictly ascending with no repeats. The scalar fields
 * are compile-time constants, so Java copies their values into each class that reads them, and a
 * changed value takes effect there only after those classes are recompiled. The arrays are built
 * once, when the class is initialized, and every reader shares the same array objects through
 * their static references. There are no methods, and no member refers to another, so the fields
 * may be read in any order.
 */
package app.resources;

/**
 * Declared final, so it cannot be extended; since no constructor is written, Java supplies a
 * public no-argument one, but an instance would carry nothing because every member is static.
 */
public final class StyleableAttrs
{
	/**
	 * Scalar values repeat freely: 1 is held here and also by styleIndex2, styleIndex12,
	 * styleIndex13 and many more, so looking up a field by its value can match several names.
	 */
	public static final int styleIndex1  = 0x00000001;
	public static final int styleIndex2  = 0x00000001;
	public static final int styleIndex3  = 0x00000002;
	/**
	 * 0x38 is 56; this large run climbs by one at styleIndex10 (0x39), styleIndex16 (0x3a),
	 * styleIndex20 (0x3b), styleIndex26 (0x3c) and styleIndex32 (0x3d), while the fields in
	 * between hold small values.
	 */
	public static final int styleIndex4  = 0x00000038;
	public static final int styleIndex5  = 0x00000002;
	public static final int styleIndex6  = 0x00000000;
	public static final int styleIndex7  = 0x00000000;
	public static final int styleIndex8  = 0x00000002;
	public static final int styleIndex9  = 0x00000003;
	public static final int styleIndex10 = 0x00000039;
	public static final int styleIndex11 = 0x00000003;
	public static final int styleIndex12 = 0x00000001;
	public static final int styleIndex13 = 0x00000001;
	public static final int styleIndex14 = 0x00000003;
	public static final int styleIndex15 = 0x00000004;
	public static final int styleIndex16 = 0x0000003a;
	public static final int styleIndex17 = 0x00000004;
	public static final int styleIndex18 = 0x00000004;
	public static final int styleIndex19 = 0x00000005;
	public static final int styleIndex20 = 0x0000003b;
	public static final int styleIndex21 = 0x00000005;
	public static final int styleIndex22 = 0x00000000;
	public static final int styleIndex23 = 0x00000000;
	public static final int styleIndex24 = 0x00000005;
	public static final int styleIndex25 = 0x00000006;
	public static final int styleIndex26 = 0x0000003c;
	public static final int styleIndex27 = 0x00000006;
	public static final int styleIndex28 = 0x00000001;
	public static final int styleIndex29 = 0x00000001;
	public static final int styleIndex30 = 0x00000006;
	public static final int styleIndex31 = 0x00000007;
	/**
	 * 0x3d, that is 61, is the largest value any scalar field here holds; the smallest is 0, so
	 * every scalar fits in a Java byte.
	 */
	public static final int styleIndex32 = 0x0000003d;
	public static final int styleIndex33 = 0x00000007;
	public static final int styleIndex34 = 0x00000002;
	public static final int styleIndex35 = 0x00000007;
	public static final int styleIndex36 = 0x00000008;
	public static final int styleIndex37 = 0x00000008;
	public static final int styleIndex38 = 0x00000000;
	public static final int styleIndex39 = 0x00000009;
	public static final int styleIndex40 = 0x00000000;
	public static final int styleIndex41 = 0x00000009;
	public static final int styleIndex42 = 0x00000000;
	public static final int styleIndex43 = 0x00000001;
	public static final int styleIndex44 = 0x00000000;
	public static final int styleIndex45 = 0x0000000a;
	public static final int styleIndex46 = 0x00000001;
	public static final int styleIndex47 = 0x0000000a;
	public static final int styleIndex48 = 0x00000001;
	public static final int styleIndex49 = 0x0000000b;
	public static final int styleIndex50 = 0x00000002;
	public static final int styleIndex51 = 0x0000000b;
	public static final int styleIndex52 = 0x00000000;
	public static final int styleIndex53 = 0x00000000;
	public static final int styleIndex54 = 0x00000002;
	/**
	 * 0x0c (12) is held by both this field and styleIndex56; many later values recur in near pairs
	 * the same way, for example 0x1c (28) in styleIndex134 and styleIndex136, and editing one of a
	 * pair leaves the other as it was.
	 */
	public static final int styleIndex55 = 0x0000000c;
	public static final int styleIndex56 = 0x0000000c;
	public static final int styleIndex57 = 0x00000001;
	public static final int styleIndex58 = 0x00000001;
	public static final int styleIndex59 = 0x00000003;
	public static final int styleIndex60 = 0x0000000d;
	public static final int styleIndex61 = 0x0000000d;
	public static final int styleIndex62 = 0x00000002;
	public static final int styleIndex63 = 0x00000002;
	public static final int styleIndex64 = 0x00000004;
	public static final int styleIndex65 = 0x0000000e;
	public static final int styleIndex66 = 0x0000000e;
	public static final int styleIndex67 = 0x00000003;
	public static final int styleIndex68 = 0x00000005;
	public static final int styleIndex69 = 0x0000000f;
	public static final int styleIndex70 = 0x0000000f;
	public static final int styleIndex71 = 0x00000004;
	public static final int styleIndex72 = 0x00000000;
	public static final int styleIndex73 = 0x00000006;
	public static final int styleIndex74 = 0x00000010;
	public static final int styleIndex75 = 0x00000010;
	public static final int styleIndex76 = 0x00000005;
	/**
	 * Starts a counter spread through the list: this field holds 1 and every fifth field after it
	 * adds one, so styleIndex82 is 2 and styleIndex117 is 9.
	 */
	public static final int styleIndex77 = 0x00000001;
	public static final int styleIndex78 = 0x00000007;
	public static final int styleIndex79 = 0x00000011;
	public static final int styleIndex80 = 0x00000011;
	public static final int styleIndex81 = 0x00000006;
	public static final int styleIndex82 = 0x00000002;
	public static final int styleIndex83 = 0x00000008;
	public static final int styleIndex84 = 0x00000012;
	public static final int styleIndex85 = 0x00000012;
	public static final int styleIndex86 = 0x00000007;
	public static final int styleIndex87 = 0x00000003;
	public static final int styleIndex88 = 0x00000009;
	public static final int styleIndex89 = 0x00000013;
	public static final int styleIndex90 = 0x00000013;
	public static final int styleIndex91 = 0x00000008;
	public static final int styleIndex92 = 0x00000004;
	public static final int styleIndex93 = 0x0000000a;
	public static final int styleIndex94 = 0x00000014;
	public static final int styleIndex95 = 0x00000014;
	public static final int styleIndex96 = 0x00000009;
	public static final int styleIndex97 = 0x00000005;
	public static final int styleIndex98 = 0x0000000b;
	public static final int styleIndex99 = 0x00000015;
	public static final int styleIndex100 = 0x00000015;
	public static final int styleIndex101 = 0x0000000a;
	public static final int styleIndex102 = 0x00000006;
	public static final int styleIndex103 = 0x0000000c;
	public static final int styleIndex104 = 0x00000016;
	public static final int styleIndex105 = 0x00000016;
	public static final int styleIndex106 = 0x0000000b;
	public static final int styleIndex107 = 0x00000007;
	public static final int styleIndex108 = 0x0000000d;
	public static final int styleIndex109 = 0x00000017;
	public static final int styleIndex110 = 0x00000017;
	public static final int styleIndex111 = 0x0000000c;
	public static final int styleIndex112 = 0x00000008;
	public static final int styleIndex113 = 0x0000000e;
	public static final int styleIndex114 = 0x00000018;
	public static final int styleIndex115 = 0x00000018;
	public static final int styleIndex116 = 0x0000000d;
	public static final int styleIndex117 = 0x00000009;
	public static final int styleIndex118 = 0x0000000f;
	public static final int styleIndex119 = 0x00000019;
	public static final int styleIndex120 = 0x00000019;
	public static final int styleIndex121 = 0x0000000e;
	public static final int styleIndex122 = 0x0000000a;
	public static final int styleIndex123 = 0x00000010;
	public static final int styleIndex124 = 0x0000001a;
	public static final int styleIndex125 = 0x0000001a;
	public static final int styleIndex126 = 0x0000000f;
	public static final int styleIndex127 = 0x0000000b;
	public static final int styleIndex128 = 0x00000011;
	public static final int styleIndex129 = 0x0000001b;
	public static final int styleIndex130 = 0x0000001b;
	public static final int styleIndex131 = 0x00000010;
	public static final int styleIndex132 = 0x0000000c;
	public static final int styleIndex133 = 0x00000012;
	public static final int styleIndex134 = 0x0000001c;
	/**
	 * A 0 among values near 0x1c; it, 1 at styleIndex141 and 2 at styleIndex159 begin another
	 * small rising series inside the larger values.
	 */
	public static final int styleIndex135 = 0x00000000;
	public static final int styleIndex136 = 0x0000001c;
	public static final int styleIndex137 = 0x00000013;
	public static final int styleIndex138 = 0x0000000d;
	public static final int styleIndex139 = 0x00000013;
	public static final int styleIndex140 = 0x0000001d;
	public static final int styleIndex141 = 0x00000001;
	public static final int styleIndex142 = 0x0000001d;
	public static final int styleIndex143 = 0x00000014;
	public static final int styleIndex144 = 0x0000000e;
	public static final int styleIndex145 = 0x00000014;
	public static final int styleIndex146 = 0x0000001e;
	public static final int styleIndex147 = 0x0000001e;
	public static final int styleIndex148 = 0x0000000f;
	public static final int styleIndex149 = 0x00000015;
	public static final int styleIndex150 = 0x0000001f;
	public static final int styleIndex151 = 0x00000000;
	public static final int styleIndex152 = 0x0000001f;
	public static final int styleIndex153 = 0x00000001;
	public static final int styleIndex154 = 0x00000010;
	public static final int styleIndex155 = 0x00000016;
	public static final int styleIndex156 = 0x00000020;
	public static final int styleIndex157 = 0x00000001;
	public static final int styleIndex158 = 0x00000020;
	public static final int styleIndex159 = 0x00000002;
	public static final int styleIndex160 = 0x00000011;
	public static final int styleIndex161 = 0x00000017;
	public static final int styleIndex162 = 0x00000021;
	public static final int styleIndex163 = 0x00000002;
	public static final int styleIndex164 = 0x00000021;
	public static final int styleIndex165 = 0x00000003;
	public static final int styleIndex166 = 0x00000012;
	public static final int styleIndex167 = 0x00000018;
	public static final int styleIndex168 = 0x00000022;
	public static final int styleIndex169 = 0x00000003;
	public static final int styleIndex170 = 0x00000022;
	public static final int styleIndex171 = 0x00000004;
	public static final int styleIndex172 = 0x00000013;
	public static final int styleIndex173 = 0x00000023;
	public static final int styleIndex174 = 0x00000004;
	public static final int styleIndex175 = 0x00000023;
	public static final int styleIndex176 = 0x00000005;
	public static final int styleIndex177 = 0x00000014;
	/**
	 * Another 0, after which styleIndex183 is 1 and styleIndex189 is 2, one more small series
	 * interleaved with the large values.
	 */
	public static final int styleIndex178 = 0x00000000;
	public static final int styleIndex179 = 0x00000024;
	public static final int styleIndex180 = 0x00000005;
	public static final int styleIndex181 = 0x00000024;
	public static final int styleIndex182 = 0x00000006;
	public static final int styleIndex183 = 0x00000001;
	public static final int styleIndex184 = 0x00000025;
	public static final int styleIndex185 = 0x00000006;
	public static final int styleIndex186 = 0x00000026;
	public static final int styleIndex187 = 0x00000007;
	public static final int styleIndex188 = 0x00000000;
	public static final int styleIndex189 = 0x00000002;
	public static final int styleIndex190 = 0x00000026;
	public static final int styleIndex191 = 0x00000027;
	public static final int styleIndex192 = 0x00000008;
	public static final int styleIndex193 = 0x00000003;
	public static final int styleIndex194 = 0x00000027;
	public static final int styleIndex195 = 0x00000000;
	public static final int styleIndex196 = 0x00000028;
	public static final int styleIndex197 = 0x00000000;
	public static final int styleIndex198 = 0x00000004;
	public static final int styleIndex199 = 0x00000028;
	public static final int styleIndex200 = 0x00000001;
	public static final int styleIndex201 = 0x00000000;
	public static final int styleIndex202 = 0x00000005;
	public static final int styleIndex203 = 0x00000029;
	public static final int styleIndex204 = 0x00000002;
	public static final int styleIndex205 = 0x00000000;
	public static final int styleIndex206 = 0x00000001;
	public static final int styleIndex207 = 0x00000000;
	public static final int styleIndex208 = 0x00000006;
	/**
	 * 0x2a is 42; from 0x28 at styleIndex196 the large values climb by one about every six fields,
	 * 0x2b (43) at styleIndex215 up to 0x33 (51) at styleIndex259.
	 */
	public static final int styleIndex209 = 0x0000002a;
	public static final int styleIndex210 = 0x00000003;
	public static final int styleIndex211 = 0x00000001;
	public static final int styleIndex212 = 0x00000002;
	public static final int styleIndex213 = 0x00000001;
	public static final int styleIndex214 = 0x00000007;
	public static final int styleIndex215 = 0x0000002b;
	public static final int styleIndex216 = 0x00000004;
	public static final int styleIndex217 = 0x00000002;
	public static final int styleIndex218 = 0x00000003;
	public static final int styleIndex219 = 0x00000002;
	public static final int styleIndex220 = 0x00000008;
	public static final int styleIndex221 = 0x0000002c;
	public static final int styleIndex222 = 0x00000005;
	public static final int styleIndex223 = 0x00000003;
	public static final int styleIndex224 = 0x00000004;
	public static final int styleIndex225 = 0x00000003;
	public static final int styleIndex226 = 0x00000009;
	public static final int styleIndex227 = 0x0000002d;
	public static final int styleIndex228 = 0x00000006;
	public static final int styleIndex229 = 0x00000004;
	public static final int styleIndex230 = 0x00000005;
	public static final int styleIndex231 = 0x00000004;
	public static final int styleIndex232 = 0x0000000a;
	public static final int styleIndex233 = 0x0000002e;
	public static final int styleIndex234 = 0x00000007;
	public static final int styleIndex235 = 0x00000005;
	public static final int styleIndex236 = 0x00000006;
	public static final int styleIndex237 = 0x00000005;
	public static final int styleIndex238 = 0x0000000c;
	public static final int styleIndex239 = 0x0000002f;
	public static final int styleIndex240 = 0x00000008;
	public static final int styleIndex241 = 0x00000006;
	public static final int styleIndex242 = 0x00000007;
	public static final int styleIndex243 = 0x00000006;
	public static final int styleIndex244 = 0x0000000e;
	public static final int styleIndex245 = 0x00000030;
	public static final int styleIndex246 = 0x00000009;
	public static final int styleIndex247 = 0x00000008;
	public static final int styleIndex248 = 0x00000007;
	public static final int styleIndex249 = 0x00000031;
	public static final int styleIndex250 = 0x0000000a;
	public static final int styleIndex251 = 0x00000000;
	public static final int styleIndex252 = 0x00000009;
	public static final int styleIndex253 = 0x00000008;
	public static final int styleIndex254 = 0x00000000;
	public static final int styleIndex255 = 0x00000032;
	public static final int styleIndex256 = 0x0000000b;
	public static final int styleIndex257 = 0x00000001;
	public static final int styleIndex258 = 0x00000009;
	public static final int styleIndex259 = 0x00000033;
	public static final int styleIndex260 = 0x00000000;
	public static final int styleIndex261 = 0x00000000;
	/**
	 * 0x36 is 54; no scalar field holds 0x34 or 0x35 (52 or 53), so the large values jump from
	 * 0x33 at styleIndex259 straight to this one.
	 */
	public static final int styleIndex262 = 0x00000036;
	public static final int styleIndex263 = 0x00000000;
	public static final int styleIndex264 = 0x00000000;
	public static final int styleIndex265 = 0x00000001;
	public static final int styleIndex266 = 0x00000000;
	public static final int styleIndex267 = 0x00000001;
	/**
	 * Last scalar field, 0x37 (55); with 0x36 above and the run from 0x38 to 0x3d near the top of
	 * the list, every value from 0x36 to 0x3d occurs.
	 */
	public static final int styleIndex268 = 0x00000037;
	/**
	 * First array field: unlike the scalars it is not a compile-time constant, so readers load the
	 * reference at run time, and final fixes only that reference, not the elements. Its two values
	 * are consecutive.
	 */
	public static final int[]pairAttrs = new int[]
	{
		0x7f0401da,
		0x7f0401db,
	};
	/**
	 * Seven values, all beginning 0x7f04, smallest first; index 6 is the last valid one.
	 */
	public static final int[]sevenAttrs = new int[]
	{
		0x7f040038,
		0x7f040042,
		0x7f040044,
		0x7f04016e,
		0x7f040207,
		0x7f040215,
		0x7f0402ff,
	};
	/**
	 * Thirteen values; the lone 0x0101 value leads because ascending order puts it below every
	 * 0x7f04 value. 0x7f04004f is left out of the run 0x7f04004a to 0x7f040050 and sits alone in
	 * singleAttrD, and the last two values, 0x7f040258 and 0x7f04025b, also appear in fortyAttrs,
	 * twentyAttrs, pairAttrsF and sixtyAttrs.
	 */
	public static final int[]thirteenAttrs = new int[]
	{
		0x01010440,
		0x7f040040,
		0x7f04004a,
		0x7f04004b,
		0x7f04004c,
		0x7f04004d,
		0x7f04004e,
		0x7f040050,
		0x7f040051,
		0x7f040052,
		0x7f04015b,
		0x7f040258,
		0x7f04025b,
	};
	/**
	 * Holds 41 values, so its indexes run 0 to 40: six 0x0101 values, then thirty-five 0x7f04
	 * values. Its runs skip 0x7f040082, 0x7f040086 and 0x7f04008e through 0x7f040091; three of
	 * those, 0x7f04008e to 0x7f040090, are in sevenAttrsB instead.
	 */
	public static final int[]fortyAttrs = new int[]
	{
		0x01010034,
		0x01010098,
		0x010100ab,
		0x0101011f,
		0x0101014f,
		0x010101e5,
		0x7f04007e,
		0x7f04007f,
		0x7f040080,
		0x7f040081,
		0x7f040083,
		0x7f040084,
		0x7f040085,
		0x7f040087,
		0x7f040088,
		0x7f040089,
		0x7f04008a,
		0x7f04008b,
		0x7f04008c,
		0x7f04008d,
		0x7f040092,
		0x7f040093,
		0x7f040094,
		0x7f040096,
		0x7f040098,
		0x7f040099,
		0x7f04009a,
		0x7f04009b,
		0x7f04009c,
		0x7f04009d,
		0x7f04009e,
		0x7f04012d,
		0x7f040165,
		0x7f040171,
		0x7f040175,
		0x7f04023e,
		0x7f040258,
		0x7f04025b,
		0x7f04025f,
		0x7f0402c2,
		0x7f0402c6,
	};
	/**
	 * Shares no value with fortyAttrs; its 0x7f04007d lies one below fortyAttrs' first 0x7f04
	 * value, 0x7f04007e.
	 */
	public static final int[]sevenAttrsB = new int[]
	{
		0x7f04007d,
		0x7f04008e,
		0x7f04008f,
		0x7f040090,
		0x7f040257,
		0x7f040264,
		0x7f040265,
	};
	/**
	 * Two consecutive values; the first, 0x7f040048, is also the only element of singleAttr.
	 */
	public static final int[]pairAttrsB = new int[]
	{
		0x7f040048,
		0x7f040049,
	};
	/**
	 * A separate one-element array, so singleAttr[0] == pairAttrsB[0] holds while the two arrays
	 * remain distinct objects of different lengths.
	 */
	public static final int[]singleAttr = new int[]
	{
		0x7f040048,
	};
	/**
	 * Its first value, 0x7f040192, falls between 0x7f040191 in twentyOneAttrs and 0x7f040193 in
	 * tenAttrs but belongs to neither.
	 */
	public static final int[]pairAttrsC = new int[]
	{
		0x7f040192,
		0x7f0401df,
	};
	/**
	 * Two 0x0101 values ahead of one 0x7f04 value, the order the ascending sort gives.
	 */
	public static final int[]tripleAttrs = new int[]
	{
		0x01010109,
		0x01010200,
		0x7f040159,
	};
	/**
	 * The only array here that holds a 0x0101 value and no 0x7f04 value.
	 */
	public static final int[]singleAttrB = new int[]
	{
		0x01010220,
	};
	/**
	 * Holds 21 values, indexes 0 to 20. Its run 0x010101b7 to 0x010101ba reappears as the first
	 * four elements of tenAttrs, 0x010101e5 and 0x7f04023e also appear in fortyAttrs, and
	 * 0x7f0400d3 is the value tenAttrsB skips.
	 */
	public static final int[]twentyAttrs = new int[]
	{
		0x010100d4,
		0x010101b7,
		0x010101b8,
		0x010101b9,
		0x010101ba,
		0x010101e5,
		0x7f040040,
		0x7f040041,
		0x7f0400d3,
		0x7f040120,
		0x7f040170,
		0x7f040172,
		0x7f040173,
		0x7f040174,
		0x7f040176,
		0x7f040177,
		0x7f04023e,
		0x7f040258,
		0x7f04025b,
		0x7f04027f,
		0x7f040280,
	};
	/**
	 * Nine values, indexes 0 to 8, ending with the consecutive run 0x7f04030d to 0x7f04030f; none
	 * of them occurs in any other array here.
	 */
	public static final int[]nineAttrs = new int[]
	{
		0x0101020d,
		0x7f040104,
		0x7f040105,
		0x7f040106,
		0x7f040107,
		0x7f040238,
		0x7f04030d,
		0x7f04030e,
		0x7f04030f,
	};
	/**
	 * Ten values; besides the four shared with twentyAttrs, 0x7f04018b, 0x7f04018c and 0x7f040198
	 * also appear in twentyOneAttrs.
	 */
	public static final int[]tenAttrs = new int[]
	{
		0x010101b7,
		0x010101b8,
		0x010101b9,
		0x010101ba,
		0x7f040182,
		0x7f04018b,
		0x7f04018c,
		0x7f040193,
		0x7f040194,
		0x7f040198,
	};
	/**
	 * Same two values, in the same order, as pairAttrsE, but a distinct array: pairAttrsD ==
	 * pairAttrsE is false while Arrays.equals(pairAttrsD, pairAttrsE) is true, and writing to one
	 * leaves the other unchanged.
	 */
	public static final int[]pairAttrsD = new int[]
	{
		0x7f040070,
		0x7f0402fd,
	};
	public static final int[]pairAttrsE = new int[]
	{
		0x7f040070,
		0x7f0402fd,
	};
	/**
	 * In fortyAttrs, twentyAttrs and sixtyAttrs these same two values also sit next to each other.
	 */
	public static final int[]pairAttrsF = new int[]
	{
		0x7f040258,
		0x7f04025b,
	};
	/**
	 * Equals tripleAttrsB with its first element removed, so pairAttrsG[i] matches tripleAttrsB[i
	 * + 1] for i of 0 and 1.
	 */
	public static final int[]pairAttrsG = new int[]
	{
		0x0101057f,
		0x7f0401de,
	};
	/**
	 * Starts with 0x01010034, the same first element as fortyAttrs and tripleAttrsC.
	 */
	public static final int[]tripleAttrsB = new int[]
	{
		0x01010034,
		0x0101057f,
		0x7f0401de,
	};
	/**
	 * Holds 21 values, indexes 0 to 20: three 0x0101 values, then eighteen 0x7f04 values,
	 * including the unbroken run 0x7f04018b to 0x7f040191.
	 */
	public static final int[]twentyOneAttrs = new int[]
	{
		0x010100d4,
		0x010100dd,
		0x0101011f,
		0x7f040120,
		0x7f04015f,
		0x7f040181,
		0x7f040183,
		0x7f040185,
		0x7f040186,
		0x7f040187,
		0x7f040188,
		0x7f04018b,
		0x7f04018c,
		0x7f04018d,
		0x7f04018e,
		0x7f04018f,
		0x7f040190,
		0x7f040191,
		0x7f040195,
		0x7f040198,
		0x7f04020d,
	};
	/**
	 * Its one value occurs in no other array here.
	 */
	public static final int[]singleAttrC = new int[]
	{
		0x7f04017e,
	};
	public static final int[]singleAttrD = new int[]
	{
		0x7f04004f,
	};
	/**
	 * Covers 0x7f0400ce to 0x7f0400d8, eleven numbers, less the skipped 0x7f0400d3, which leaves
	 * ten.
	 */
	public static final int[]tenAttrsB = new int[]
	{
		0x7f0400ce,
		0x7f0400cf,
		0x7f0400d0,
		0x7f0400d1,
		0x7f0400d2,
		0x7f0400d4,
		0x7f0400d5,
		0x7f0400d6,
		0x7f0400d7,
		0x7f0400d8,
	};
	/**
	 * Eight values; 0x0101011f also appears in fortyAttrs and twentyOneAttrs, 0x7f040040 and
	 * 0x7f040041 in twentyAttrs, and 0x7f040120 in twentyAttrs and twentyOneAttrs.
	 */
	public static final int[]eightAttrs = new int[]
	{
		0x0101011f,
		0x7f040020,
		0x7f04002d,
		0x7f04003d,
		0x7f040040,
		0x7f040041,
		0x7f040120,
		0x7f040205,
	};
	/**
	 * Covers 0x7f04028f to 0x7f0402a8, which is 0x2a8 - 0x28f + 1 = 26 numbers; leaving out
	 * 0x7f0402a5 gives its 25 elements, indexes 0 to 24.
	 */
	public static final int[]twentyFiveAttrs = new int[]
	{
		0x7f04028f,
		0x7f040290,
		0x7f040291,
		0x7f040292,
		0x7f040293,
		0x7f040294,
		0x7f040295,
		0x7f040296,
		0x7f040297,
		0x7f040298,
		0x7f040299,
		0x7f04029a,
		0x7f04029b,
		0x7f04029c,
		0x7f04029d,
		0x7f04029e,
		0x7f04029f,
		0x7f0402a0,
		0x7f0402a1,
		0x7f0402a2,
		0x7f0402a3,
		0x7f0402a4,
		0x7f0402a6,
		0x7f0402a7,
		0x7f0402a8,
	};
	/**
	 * Sixteen values: twelve 0x0101 values, then four 0x7f04 values; its 0x7f0402a9 is one past
	 * twentyFiveAttrs' last value, and 0x01010098 is shared with fortyAttrs, 0x0101009a with
	 * sixtyAttrs.
	 */
	public static final int[]sixteenAttrs = new int[]
	{
		0x01010095,
		0x01010096,
		0x01010097,
		0x01010098,
		0x0101009a,
		0x0101009b,
		0x01010161,
		0x01010162,
		0x01010163,
		0x01010164,
		0x010103ac,
		0x01010585,
		0x7f04014f,
		0x7f040157,
		0x7f0402a9,
		0x7f0402c5,
	};
	/**
	 * Its one value, 0x7f0402c3, lies between 0x7f0402c2 and 0x7f0402c6 near the end of fortyAttrs
	 * without appearing there.
	 */
	public static final int[]singleAttrE = new int[]
	{
		0x7f0402c3,
	};
	/**
	 * Holds 62 values, not sixty: three 0x0101 values and fifty-nine 0x7f04 values, so its indexes
	 * run 0 to 61, and 61 is 0x3d, the largest value among the scalar fields.
	 */
	public static final int[]sixtyAttrs = new int[]
	{
		0x0101000e,
		0x0101009a,
		0x01010150,
		0x7f040059,
		0x7f04005a,
		0x7f04005b,
		0x7f04005c,
		0x7f04005d,
		0x7f04005e,
		0x7f04005f,
		0x7f040060,
		0x7f040061,
		0x7f040062,
		0x7f040063,
		0x7f0400d9,
		0x7f0400da,
		0x7f0400db,
		0x7f0400dc,
		0x7f0400dd,
		0x7f0400de,
		0x7f040125,
		0x7f040126,
		0x7f040127,
		0x7f040128,
		0x7f040129,
		0x7f04012a,
		0x7f04012e,
		0x7f04012f,
		0x7f040130,
		0x7f040131,
		0x7f040132,
		0x7f040133,
		0x7f040134,
		0x7f040161,
		0x7f040162,
		0x7f040163,
		0x7f040164,
		0x7f040168,
		0x7f040169,
		0x7f04016a,
		0x7f04016b,
		0x7f040222,
		0x7f040223,
		0x7f040224,
		0x7f040225,
		0x7f040226,
		0x7f040227,
		0x7f040228,
		0x7f040229,
		0x7f04022e,
		0x7f04022f,
		0x7f040230,
		0x7f040258,
		0x7f04025b,
		0x7f040271,
		0x7f040272,
		0x7f040273,
		0x7f040274,
		0x7f040275,
		0x7f040287,
		0x7f040288,
		0x7f040289,
	};
	/**
	 * Last array: 0x01010034, then 0x7f04012b and 0x7f04012c, two of the three values sixtyAttrs
	 * skips between 0x7f04012a and 0x7f04012e; the third, 0x7f04012d, is in fortyAttrs.
	 */
	public static final int[]tripleAttrsC = new int[]
	{
		0x01010034,
		0x7f04012b,
		0x7f04012c,
	};

}
