/*
 * Holds a large lite protocol-buffer message whose long, string, int-code, nested and repeated
 * fields are written through static setter helpers. Each setter stores its value and also ORs one
 * presence bit into bitmap1, bitmap2 or bitmap3. One default instance is registered with
 * LiteMessage when the class loads, and newBuilder, parseFrom and the dynamicMethod runtime hook
 * all start from it. Fields begin at fixed starting values (0, -1, "", 1000, or 2 for resultCode)
 * and keep them until a setter overwrites them. The repeated lists begin as one shared immutable
 * empty list, and addZzaf copies it before its first write.
 */
package ads.nativeformats;

public final class ProtoMessage extends LiteMessage implements LiteMessageOrBuilder {
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below registers it.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private long creationTime;
    private long totalCount;
    private long frameCount;
    private long minId;
    private long maxId;
    private long elapsedMs;
    private ContextInfo contextInfo;
    private StatsInfo statsInfo;
    private long deadline;
    private TimingInfo timingInfo;
    private PendingInfo pending;
    private int level;
    private long fetchTime;
    private boolean success;
    private long bytesIn;
    private SelectorInfo selector;
    private Item primaryItem;
    private SourceInfo zzag;
    private int zzar;
    private int zzas;
    private int zzat;
    private Options options;
    /**
     * Presence bits. Each setter ORs its own mask into one of these three ints, and hasLabel and
     * hasSelector read them back. No method here clears a bit, so once a bit is set it stays set
     * for the life of the message.
     */
    private int bitmap1;
    private int bitmap2;
    private int bitmap3;
    private long retryDelay;
    private long startTime;
    private long createdAt;
    private long errorCode;
    private long loadTime;
    private long missCount;
    private long writeTime;
    private long lastUpdate;
    private long startDelay;
    private long sizeBytes;
    private long rank;
    private long windowStart;
    private long capacity;
    private long readTime;
    private long timeoutMs;
    private long nonce;
    private long zzz;
    /**
     * String fields start as "" rather than null, so getters such as getLabel return "" before any
     * setter runs.
     */
    private String name = "";
    private String source = "";
    private String path = "";
    private String label = "";
    private String title = "";
    private String domain = "";
    private String url = "";
    /**
     * These longs start at -1 instead of Java's default 0, unlike the longs declared above them.
     */
    private long receivedAt = -1L;
    private long renderTime = -1L;
    private long retryCount = -1L;
    private long hitCount = -1L;
    private long count = -1L;
    private long score = -1L;
    private long gapMs = -1L;
    private long limit = -1L;
    private String kind = "";
    private String summary = "";
    private long waitTime = -1L;
    /**
     * Int-code fields start at 1000. Their setters store the argument minus one, so 1000 is never
     * the result of a setter call that passes 1000.
     */
    private int typeCode = 1000;
    private int stateCode = 1000;
    private long windowEnd = -1L;
    private long parseTime = -1L;
    private long firstSeen = -1L;
    private long zzab = -1L;
    private long zzac = -1L;
    private int zzad = 1000;
    /**
     * Repeated field whose element type is registered as Item.class in the message info built by
     * dynamicMethod.
     */
    private ProtobufList zzaf;
    private long sentAt;
    private long zzai;
    private long startedAt;
    private long zzak;
    private long zzal;
    private long zzam;
    private long zzan;
    private long cacheTime;
    private String zzap;
    private long expiresAt;
    private long zzav;
    private int zzaw;
    private int zzax;
    private String zzay;
    /**
     * Repeated fields paired with Entry.class and Record.class in the message info.
     */
    private ProtobufList entries;
    private int priority;
    private ProtobufList records;
    private String origin;
    private long offsetBytes;
    private long durationMs;
    private long dropCount;
    private long ackAt;
    private long levelCount;
    private String region;
    private long endTime;
    private long requestedAt;
    private String sourceUrl;
    private int resultCode;
    private String payload;
    private long lastSeen;
    private String scheme;

    static {
        // Registers the prebuilt default with LiteMessage under this class. It must run after
        // DEFAULT_INSTANCE is assigned, and the field order above guarantees that.
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor assigns the starting values that the field declarations leave out, including
     * the -1 longs, the "" strings and the 1000 codes.
     */
    public ProtoMessage() {
        // All three repeated fields start out sharing the same immutable empty list.
        ProtobufArrayList emptyList = (ProtobufArrayList) (zzaf = ProtobufArrayList.EMPTY_LIST);
        sentAt = -1L;
        zzai = -1L;
        startedAt = -1L;
        zzak = -1L;
        zzal = -1L;
        zzam = -1L;
        zzan = -1L;
        cacheTime = -1L;
        zzap = "";
        expiresAt = -1L;
        zzav = -1L;
        zzaw = 1000;
        zzax = 1000;
        zzay = "";
        entries = emptyList;
        priority = 1000;
        // After this assignment, zzaf, entries and records all reference the same EMPTY_LIST
        // object.
        records = entries;
        origin = "";
        offsetBytes = -1L;
        durationMs = -1L;
        dropCount = -1L;
        ackAt = -1L;
        levelCount = -1L;
        region = "";
        endTime = -1L;
        requestedAt = -1L;
        sourceUrl = "";
        // resultCode starts at 2, not 1000 like the other codes. getResultCode maps this raw value
        // before returning it.
        resultCode = 2;
        payload = "";
        lastSeen = -1L;
        scheme = "";
    }

    public static void setSource(ProtoMessage message, String source) {
        // getClass() on a null argument throws NullPointerException before the bit or the field
        // changes, so a null leaves the message untouched. The other string setters use the same
        // guard.
        source.getClass();
        message.bitmap1 |= 2;
        message.source = source;
    }

    /**
     * No null check runs here, so bit 0x80000 of bitmap2 is set for any argument, including null.
     * setPrimaryItem behaves the same way.
     */
    public static void setZzag(ProtoMessage message, SourceInfo zzag) {
        message.zzag = zzag;
        message.bitmap2 |= 0x80000;
    }

    public static void setDomain(ProtoMessage message, String domain) {
        domain.getClass();
        message.bitmap1 |= 0x1000000;
        message.domain = domain;
    }

    /**
     * Builds a ProtoMessageBuilder from the shared default instance through createBuilder.
     */
    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRegion(ProtoMessage message, String region) {
        region.getClass();
        message.bitmap3 |= 0x8000;
        message.region = region;
    }

    public static void setKind(ProtoMessage message, String kind) {
        kind.getClass();
        message.bitmap2 |= 0x80;
        message.kind = kind;
    }

    /**
     * Replaces the reference instead of clearing the list in place, so the next addZzaf copies
     * again. The presence bitmaps are not touched.
     */
    public static void clearZzaf(ProtoMessage message) {
        message.zzaf = ProtobufArrayList.EMPTY_LIST;
    }

    public static void setLabel(ProtoMessage message, String label) {
        label.getClass();
        message.bitmap1 |= 0x400000;
        message.label = label;
    }

    public static void setName(ProtoMessage message, String name) {
        name.getClass();
        message.bitmap1 |= 1;
        message.name = name;
    }

    public static void setUrl(ProtoMessage message, String url) {
        url.getClass();
        message.bitmap1 |= 0x10000000;
        message.url = url;
    }

    public static void setZzap(ProtoMessage message, String zzap) {
        zzap.getClass();
        message.bitmap2 |= 0x10000000;
        message.zzap = zzap;
    }

    public static void setSummary(ProtoMessage message, String summary) {
        summary.getClass();
        message.bitmap2 |= 0x100;
        message.summary = summary;
    }

    public static ProtoMessage parseFrom(byte[] bytes, ExtensionRegistry registry) throws InvalidMessageException {
        // Parses the whole array, from index 0 to bytes.length. A null array throws
        // NullPointerException when bytes.length is read.
        LiteMessage parsed = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        // Runs the initialization check before the cast, so a message that fails the check is not
        // returned to the caller.
        LiteMessage.checkMessageInitialized(parsed);
        return (ProtoMessage) parsed;
    }

    public static void addZzaf(ProtoMessage message, Item item) {
        ProtobufList zzaf = message.zzaf;
        // Copy-on-write. On a fresh message, addZzaf(m, a) sees the unmodifiable EMPTY_LIST, swaps
        // in a mutable copy and appends a. A second call, addZzaf(m, b), finds that copy
        // modifiable and appends directly, giving [a, b].
        if (!zzaf.isModifiable()) {
            message.zzaf = LiteMessage.mutableCopy(zzaf);
        }
        // No presence bit is set for this repeated field, and the item is not null-checked here.
        message.zzaf.add(item);
    }

    public static void setPrimaryItem(ProtoMessage message, Item primaryItem) {
        message.primaryItem = primaryItem;
        message.bitmap2 |= 0x40000;
    }

    public static void setSourceUrl(ProtoMessage message, String sourceUrl) {
        sourceUrl.getClass();
        message.bitmap3 |= 0x400000;
        message.sourceUrl = sourceUrl;
    }

    public final SelectorInfo getSelector() {
        // When selector was never assigned, the getter returns SelectorInfo's default instance
        // instead of null.
        SelectorInfo selector = this.selector;
        return selector == null ? SelectorInfo.getDefaultInstance() : selector;
    }

    // Runtime hook: 1 = isInitialized, 3 = message info, 4 = new instance, 5 = new builder, 6 = default instance.
    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // Trace through the nested checks: method 1 returns (byte) 1, method 3 returns the message
        // info, method 4 returns a new ProtoMessage, method 5 returns a new builder, and method 6
        // returns the default instance. Method 2, and any value outside 1 to 6, returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ProtoMessage.DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(0);
                }
                return new ProtoMessage();
            }
            // The 114-slot array is passed to MessageInfo together with the default instance.
            // Named slots carry field names, the Item, Entry and Record classes carry the element
            // types of the repeated lists, and the verifier singletons carry value checks.
            Object[] objects = new Object[114];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            objects[4] = "";
            objects[5] = "";
            objects[6] = "";
            objects[7] = "";
            objects[8] = "";
            objects[9] = "";
            objects[10] = "";
            objects[11] = "";
            objects[12] = "";
            objects[13] = "";
            objects[14] = "";
            objects[15] = "";
            objects[16] = "";
            objects[17] = "";
            objects[18] = "";
            objects[19] = "";
            objects[20] = "";
            objects[21] = "";
            objects[22] = "zzz";
            objects[23] = "";
            objects[24] = "";
            objects[25] = "";
            objects[26] = "";
            objects[27] = "";
            objects[28] = "";
            objects[29] = CategoryVerifier.INSTANCE;
            objects[30] = "";
            objects[31] = "";
            objects[32] = "";
            objects[33] = "";
            objects[34] = "";
            objects[35] = "";
            objects[36] = "";
            objects[37] = "";
            objects[38] = "";
            objects[39] = "";
            objects[40] = "";
            objects[41] = "";
            objects[42] = "";
            objects[43] = "";
            objects[44] = "";
            objects[45] = "";
            objects[46] = "zzaf";
            objects[47] = Item.class;
            objects[48] = "";
            objects[49] = "";
            objects[50] = "";
            objects[51] = "";
            objects[52] = "";
            // One CodeVerifier instance is reused in slots 53, 55, 63, 84, 88 and 93.
            CodeVerifier codeVerifier = CodeVerifier.INSTANCE;
            objects[53] = codeVerifier;
            objects[54] = "";
            objects[55] = codeVerifier;
            objects[56] = "";
            objects[57] = "";
            objects[58] = "";
            objects[59] = "";
            objects[60] = "zzab";
            objects[61] = "zzac";
            objects[62] = "zzad";
            objects[63] = codeVerifier;
            objects[64] = "zzag";
            objects[65] = "";
            objects[66] = "zzai";
            objects[67] = "";
            objects[68] = "zzak";
            objects[69] = "zzan";
            objects[70] = "";
            objects[71] = "";
            objects[72] = "zzar";
            objects[73] = StateVerifier.INSTANCE;
            objects[74] = "zzas";
            objects[75] = ModeVerifier.INSTANCE;
            objects[76] = "zzap";
            objects[77] = "zzat";
            objects[78] = KindVerifier.INSTANCE;
            objects[79] = "";
            objects[80] = "zzav";
            objects[81] = "zzal";
            objects[82] = "zzam";
            objects[83] = "zzaw";
            objects[84] = codeVerifier;
            objects[85] = "";
            objects[86] = "";
            objects[87] = "zzax";
            objects[88] = codeVerifier;
            objects[89] = "zzay";
            objects[90] = "";
            objects[91] = Entry.class;
            objects[92] = "";
            objects[93] = codeVerifier;
            objects[94] = "";
            objects[95] = Record.class;
            objects[96] = "";
            objects[97] = "";
            objects[98] = "";
            objects[99] = "";
            objects[100] = "";
            objects[101] = "";
            objects[102] = "";
            objects[103] = "";
            objects[104] = "";
            objects[105] = "";
            objects[106] = "";
            objects[107] = "";
            objects[108] = "";
            objects[109] = "";
            objects[110] = ResultVerifier.INSTANCE;
            objects[111] = "";
            objects[112] = "";
            objects[113] = "";
            // A new MessageInfo object is built on every method-3 call rather than cached.
            ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance,
                    "",
                    objects);
        }
        // For method 1, returns 1 without reading any field or bitmap.
        return (byte) 1;
    }

    public static void setSizeBytes(ProtoMessage message, long sizeBytes) {
        message.bitmap1 |= 0x800;
        message.sizeBytes = sizeBytes;
    }

    public static void setSuccess(ProtoMessage message, boolean success) {
        message.bitmap3 |= 0x1000000;
        message.success = success;
    }

    /**
     * Stores a raw 5 without the minus-one adjustment the other code setters apply, and sets bit
     * 0x800000 of bitmap3.
     */
    public static void setResultCodeFive(ProtoMessage message) {
        message.resultCode = 5;
        message.bitmap3 |= 0x800000;
    }

    public static void setScore(ProtoMessage message, long score) {
        message.bitmap2 |= 0x10;
        message.score = score;
    }

    public static void setStartedAt(ProtoMessage message, long startedAt) {
        message.bitmap2 |= 0x400000;
        message.startedAt = startedAt;
    }

    public static void setWindowStart(ProtoMessage message, long windowStart) {
        message.bitmap1 |= 0x4000;
        message.windowStart = windowStart;
    }

    public static void setRank(ProtoMessage message, long rank) {
        message.bitmap1 |= 0x2000;
        message.rank = rank;
    }

    /**
     * Stores the argument minus one. For example, setTypeCode(m, 3) stores 2 and sets bit 0x400 of
     * bitmap2. setLevel, setZzad, setZzaw, setZzax and setStateCode follow the same convention.
     */
    public static void setTypeCode(ProtoMessage message, int i) {
        message.typeCode = i - 1;
        message.bitmap2 |= 0x400;
    }

    public static void setLevel(ProtoMessage message, int i) {
        message.level = i - 1;
        message.bitmap3 |= 0x100000;
    }

    public static void setCacheTime(ProtoMessage message, long cacheTime) {
        message.bitmap2 |= 0x8000000;
        message.cacheTime = cacheTime;
    }

    public static void setZzz(ProtoMessage message, long zzz) {
        message.bitmap1 |= 0x80000;
        message.zzz = zzz;
    }

    public static void setZzak(ProtoMessage message, long zzak) {
        message.bitmap2 |= 0x800000;
        message.zzak = zzak;
    }

    public static void setFirstSeen(ProtoMessage message, long firstSeen) {
        message.bitmap2 |= 0x4000;
        message.firstSeen = firstSeen;
    }

    /**
     * Returns the same object as defaultInstance().
     */
    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCreatedAt(ProtoMessage message, long createdAt) {
        message.bitmap1 |= 0x10;
        message.createdAt = createdAt;
    }

    public static void setMaxId(ProtoMessage message, long maxId) {
        message.bitmap1 |= 0x8000000;
        message.maxId = maxId;
    }

    public static void setAckAt(ProtoMessage message, long ackAt) {
        message.bitmap3 |= 0x1000;
        message.ackAt = ackAt;
    }

    public static void setHitCount(ProtoMessage message, long hitCount) {
        message.bitmap2 |= 4;
        message.hitCount = hitCount;
    }

    public static void setErrorCode(ProtoMessage message, long errorCode) {
        message.bitmap1 |= 0x20;
        message.errorCode = errorCode;
    }

    public static void setRetryCount(ProtoMessage message, long retryCount) {
        message.bitmap2 |= 2;
        message.retryCount = retryCount;
    }

    /**
     * Same object as getDefaultInstance(). Both return the registered shared default.
     */
    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRetryDelay(ProtoMessage message, long retryDelay) {
        message.bitmap1 |= 4;
        message.retryDelay = retryDelay;
    }

    public static void setGapMs(ProtoMessage message, long gapMs) {
        message.bitmap2 |= 0x20;
        message.gapMs = gapMs;
    }

    public static void setMinId(ProtoMessage message, long minId) {
        message.bitmap1 |= 0x4000000;
        message.minId = minId;
    }

    public static void setWindowEnd(ProtoMessage message, long windowEnd) {
        message.bitmap2 |= 0x1000;
        message.windowEnd = windowEnd;
    }

    public static void setReadTime(ProtoMessage message, long readTime) {
        message.bitmap1 |= 0x10000;
        message.readTime = readTime;
    }

    public static void setTotalCount(ProtoMessage message, long totalCount) {
        message.bitmap1 |= 0x200000;
        message.totalCount = totalCount;
    }

    public static void setOffsetBytes(ProtoMessage message, long offsetBytes) {
        message.bitmap3 |= 0x200;
        message.offsetBytes = offsetBytes;
    }

    public static void setZzad(ProtoMessage message, int i) {
        message.zzad = i - 1;
        message.bitmap2 |= 0x20000;
    }

    public static void setDurationMs(ProtoMessage message, long durationMs) {
        message.bitmap3 |= 0x400;
        message.durationMs = durationMs;
    }

    public static void setRenderTime(ProtoMessage message, long renderTime) {
        // 0x80000000 is bit 31 of an int. Setting it makes bitmap1 negative, but a test of the
        // form (bitmap1 & mask) != 0 still works.
        message.bitmap1 |= 0x80000000;
        message.renderTime = renderTime;
    }

    public static void setElapsedMs(ProtoMessage message, long elapsedMs) {
        message.bitmap1 |= 0x20000000;
        message.elapsedMs = elapsedMs;
    }

    public static void setLimit(ProtoMessage message, long limit) {
        message.bitmap2 |= 0x40;
        message.limit = limit;
    }

    public static void setBytesIn(ProtoMessage message, long bytesIn) {
        message.bitmap3 |= 0x4000000;
        message.bytesIn = bytesIn;
    }

    public static void setCreationTime(ProtoMessage message, long creationTime) {
        message.bitmap1 |= 0x100000;
        message.creationTime = creationTime;
    }

    public static void setZzaw(ProtoMessage message, int i) {
        message.zzaw = i - 1;
        message.bitmap3 |= 8;
    }

    public static void setReceivedAt(ProtoMessage message, long receivedAt) {
        message.bitmap1 |= 0x40000000;
        message.receivedAt = receivedAt;
    }

    public static void setZzai(ProtoMessage message, long zzai) {
        message.bitmap2 |= 0x200000;
        message.zzai = zzai;
    }

    public static void setStartDelay(ProtoMessage message, long startDelay) {
        message.bitmap1 |= 0x400;
        message.startDelay = startDelay;
    }

    public static void setFrameCount(ProtoMessage message, long frameCount) {
        message.bitmap1 |= 0x2000000;
        message.frameCount = frameCount;
    }

    public static void setZzax(ProtoMessage message, int i) {
        message.zzax = i - 1;
        message.bitmap3 |= 0x10;
    }

    public static void setDropCount(ProtoMessage message, long dropCount) {
        message.bitmap3 |= 0x800;
        message.dropCount = dropCount;
    }

    public static void setParseTime(ProtoMessage message, long parseTime) {
        message.bitmap2 |= 0x2000;
        message.parseTime = parseTime;
    }

    public static void setCount(ProtoMessage message, long count) {
        message.bitmap2 |= 8;
        message.count = count;
    }

    public static void setZzan(ProtoMessage message, long zzan) {
        message.bitmap2 |= 0x4000000;
        message.zzan = zzan;
    }

    public static void setCapacity(ProtoMessage message, long capacity) {
        message.bitmap1 |= 0x8000;
        message.capacity = capacity;
    }

    public static void setStateCode(ProtoMessage message, int i) {
        message.stateCode = i - 1;
        message.bitmap2 |= 0x800;
    }

    /**
     * Returns the stored value without checking bit 0x1000000, so it yields false both before
     * setSuccess runs and after setSuccess(m, false).
     */
    public final boolean getSuccess() {
        return success;
    }

    public final String getSourceUrl() {
        return sourceUrl;
    }

    public final boolean hasLabel() {
        // Becomes true only after setLabel runs. setLabel(m, "") also sets the bit, so an empty
        // label can still report as present.
        return (bitmap1 & 0x400000) != 0;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasSelector() {
        // Reads bit 0x8000000 of bitmap3 only. It does not check whether the selector field is
        // null, which is the test getSelector uses.
        return (bitmap3 & 0x8000000) != 0;
    }

    public final int getResultCode() {
        // Converts the raw stored code through ResultCodeMapping.toNumber. A result of 0 is
        // replaced with 3, and any other result passes through unchanged.
        int i = enums.ResultCodeMapping.toNumber(resultCode);
        return i == 0 ? 3 : i;
    }
}
