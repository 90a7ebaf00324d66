/*
 * Holds 1-based integer codes and the decoders that map them to state names, flags, encoding
 * names, bit widths and karaoke parameter prefixes. Two tables are built lazily under the class
 * lock and cached in static fields. The two methods ending in Values hand out copies, so callers
 * cannot alter a cached table. Every decoder throws a NullPointerException, through throw null,
 * for a code outside its range.
 */
package app.lookup;

public class EnumTables
{
  /**
   * Static table slots, all null at class load; of these, only lookupTableN and
   * jsonFactoryFeatureCache are filled by methods in this class.
   */
  public static int[] lookupTableA = null;
  public static int[] lookupTableB = null;
  public static int[] lookupTableC = null;
  public static int[] lookupTableD = null;
  public static int[] lookupTableE = null;
  public static int[] lookupTableF = null;
  public static int[] lookupTableG = null;
  public static int[] lookupTableH = null;
  public static int[] lookupTableI = null;
  public static int[] lookupTableJ = null;
  public static int[] lookupTableK = null;
  public static int[] lookupTableL = null;
  public static int[] lookupTableM = null;
  public static int[] lookupTableN = null;
  public static int[] lookupTableO = null;

  public static int[] lookupTableP = null;
  public static int[] lookupTableQ = null;
  public static int[] lookupTableR = null;
  public static int[] lookupTableS = null;
  public static int[] lookupTableT = null;
  /**
   * Cache for jsonFactoryFeatureTable; it stays null until that method is first called.
   */
  public static int[] jsonFactoryFeatureCache = null;
  public static int[] lookupTableU = null;

  public static int[] lookupTableV = null;
  public static int[] lookupTableW = null;
  public static int[] lookupTableX = null;
  public static int[] lookupTableY = null;
  public static int[] lookupTableZ = null;
  public static int[] lookupTableAa = null;
  public static int[] lookupTableAb = null;
  public static int[] lookupTableAc = null;

  /**
   * Cloning means writes to the returned array leave the shared cached table unchanged; each call
   * allocates a new 17-entry array.
   */
  public static int[] jsonPathOperatorValues() {
    return (int[]) jsonPathOperatorTable().clone();
  }

  public static int[] jsonFactoryFeatureValues() {
    return (int[]) jsonFactoryFeatureTable().clone();
  }

  /**
   * Example: flags 3 gives index 2, so the test checks bit value 4 in mask; flags 0 throws inside
   * toIndex.
   */
  public static boolean isFlagSet(int flags, int mask) {
    int idx = toIndex(flags);
    return ((1 << idx) & mask) != 0;
  }

  /**
   * Synchronized on the class so concurrent first calls build the table only once; the cached {1,
   * 2, 3, 4} is returned by reference, so writes through it are seen by every caller.
   */
  public static synchronized int[] jsonFactoryFeatureTable() {
    if (jsonFactoryFeatureCache == null) {
      int l = 4;
      jsonFactoryFeatureCache = createIdentityTable(l);
    }
    return jsonFactoryFeatureCache;
  }

  /**
   * Shares the class lock with jsonFactoryFeatureTable and caches {1, ..., 17} in lookupTableN,
   * returned by reference.
   */
  public static synchronized int[] jsonPathOperatorTable() {
    if (lookupTableN == null) {
      lookupTableN = createIdentityTable(17);
    }
    return lookupTableN;
  }

  // Values are 1-based; zero is not a valid entry
  public static int toIndex(int val) {
      if (val == 0) {
          throw null;
      }
      // Negative inputs are not rejected and produce a negative index.
      return val - 1;
  }

  /**
   * Size 4 yields {1, 2, 3, 4}; size 0 yields an empty array, and a negative size throws
   * NegativeArraySizeException.
   */
  public static int[] createIdentityTable(int size) {
    // Entry i holds i + 1
    int[] table = new int[size];
    for (int i = 0; i < size; i++) {
      table[i] = i + 1;
    }
    return table;
  }

  /**
   * Codes 1 to 5 map to names in this fixed order; any other code throws.
   */
  public static String stateName(int entry) {
    if (entry == 1) {
      return "IDLE";
    }
    if (entry == 2) {
      return "RECORDING";
    }
    if (entry == 3) {
      return "PAUSE";
    }
    if (entry == 4) {
      return "STOP";
    }
    if (entry == 5) {
      return "FINISH";
    }
    throw null;
  }

  /**
   * Returns true only for codes 2 and 4.
   */
  public static boolean stateFlag(int state) {
    if (state == 1) {
      return false;
    }
    if (state == 2) {
      return true;
    }
    if (state == 3) {
      return false;
    }
    if (state == 4) {
      return true;
    }
    if (state == 5) {
      return false;
    }
    throw null;
  }

  /**
   * Codes 1 to 5 map to widths 8, 16, 16, 32, 32; for example, code 3 gives 16.
   */
  public static int bitsPerChar(int state) {
    if (state == 1) {
      return 8;
    }
    if (state == 2) {
      return 16;
    }
    if (state == 3) {
      return 16;
    }
    if (state == 4) {
      return 32;
    }
    if (state == 5) {
      return 32;
    }
    throw null;
  }

  /**
   * Accepts only codes 1 to 4, all of which return true; code 5 throws.
   */
  public static boolean isUnicode(int entry) {
    if (entry == 1) {
      return true;
    }
    if (entry == 2) {
      return true;
    }
    if (entry == 3) {
      return true;
    }
    if (entry == 4) {
      return true;
    }
    throw null;
  }

  /**
   * Uses the same numbering as bitsPerChar, so code n pairs a name with its width, e.g. 2 is
   * UTF-16BE at 16 bits.
   */
  public static String encodingName(int entry) {
    if (entry == 1) {
      return "UTF-8";
    }
    if (entry == 2) {
      return "UTF-16BE";
    }
    if (entry == 3) {
      return "UTF-16LE";
    }
    if (entry == 4) {
      return "UTF-32BE";
    }
    if (entry == 5) {
      return "UTF-32LE";
    }
    throw null;
  }

  /**
   * True only for codes 4 and 5, which encodingName maps to the UTF-32 names.
   */
  public static boolean isUtf32(int encoding) {
    if (encoding == 1) {
      return false;
    }
    if (encoding == 2) {
      return false;
    }
    if (encoding == 3) {
      return false;
    }
    if (encoding == 4) {
      return true;
    }
    if (encoding == 5) {
      return true;
    }
    throw null;
  }

  /**
   * Each returned string ends in '='.
   */
  public static String karaokeParamName(int type) {
    if (type == 1) {
      return "Karaoke_reverb_mode=";
    }
    if (type == 2) {
      return "Karaoke_volume=";
    }
    if (type == 3) {
      return "Karaoke_eq_mode=";
    }
    throw null;
  }
}
