/*
 * Holds one user record as read from JSON with Gson. Each private field is filled from the key
 * named in its @SerializedName annotation, so the Java names may differ from the keys. The getters
 * and setters only read or assign single fields, with no checks. Values are plain ints or strings,
 * and timestamps stay unparsed strings. Fields absent from the JSON keep Java defaults: 0 for ints
 * and null for strings.
 */
package com.galbevel.makemoneyv1.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and sets fields by
 * reflection, so parsing does not need the setters. Renaming a Java field keeps the JSON mapping
 * intact as long as its annotation string stays unchanged.
 */
public class UserRecord {
    /**
     * The "error" key sits in the same object as the user fields, so one parse fills both. When
     * the JSON holds only "error", every other field stays at its default.
     */
    @SerializedName("error") private String error;
    /**
     * A JSON number that is fractional or outside int range makes Gson throw during parsing, while
     * a quoted integer such as "7" is accepted and stored as 7.
     */
    @SerializedName("id") private int id;

    /**
     * String fields also accept JSON numbers and booleans, which Gson stores as their text; for
     * example, 123 becomes "123".
     */
    @SerializedName("user_apple_gamecenter_id") private String appleGamecenterId;
    @SerializedName("user_google_gamecenter_id") private String googleGamecenterId;
    @SerializedName("user_name") private String name;

    /**
     * A JSON null or a missing key leaves an int field at 0, so a 0 here cannot be told apart from
     * an absent value.
     */
    @SerializedName("user_point_primary") private int pointPrimary;
    @SerializedName("user_point_secondary") private int pointSecondary;

    /**
     * The "user_ref_id" key is kept as text, so a numeric value arrives as its digits.
     */
    @SerializedName("user_ref_id") private String refId;
    @SerializedName("user_ref_count") private int refCount;

    /**
     * Counters are stored exactly as given, and negative values pass through unchanged.
     */
    @SerializedName("user_total_ads_viewed") private int totalAdsViewed;
    @SerializedName("user_total_point_earned") private int totalPointEarned;

    /**
     * Both timestamps are kept as the raw strings from the JSON, and no date format is checked or
     * parsed here.
     */
    @SerializedName("user_lasttime_daily_checkin") private String lasttimeDailyCheckin;
    @SerializedName("user_lasttime_daily_rolling") private String lasttimeDailyRolling;

    /**
     * Numbered tree pot and seed keys keep their two-digit suffix in the Java names; for example,
     * "user_tree_pot_cate_01_amount" maps to treePotCate01Amount.
     */
    @SerializedName("user_tree_pot_cate_01_amount") private int treePotCate01Amount;
    @SerializedName("user_tree_pot_cate_02_amount") private int treePotCate02Amount;
    @SerializedName("user_tree_pot_cate_03_amount") private int treePotCate03Amount;

    /**
     * The ten seed keys run from "01" through "10", one int field each, so an eleventh would need
     * a new field, annotation and accessor pair.
     */
    @SerializedName("user_seed_cate_01_amount") private int seedCate01Amount;
    @SerializedName("user_seed_cate_02_amount") private int seedCate02Amount;
    @SerializedName("user_seed_cate_03_amount") private int seedCate03Amount;
    @SerializedName("user_seed_cate_04_amount") private int seedCate04Amount;
    @SerializedName("user_seed_cate_05_amount") private int seedCate05Amount;
    @SerializedName("user_seed_cate_06_amount") private int seedCate06Amount;
    @SerializedName("user_seed_cate_07_amount") private int seedCate07Amount;
    @SerializedName("user_seed_cate_08_amount") private int seedCate08Amount;
    @SerializedName("user_seed_cate_09_amount") private int seedCate09Amount;
    @SerializedName("user_seed_cate_10_amount") private int seedCate10Amount;

    /**
     * Unlike the seed fields, these names drop the leading zero: the key
     * "user_table_of_room_type_01_status" maps to roomType1Status. The values are strings, not
     * ints.
     */
    @SerializedName("user_table_of_room_type_01_status") private String roomType1Status;
    @SerializedName("user_table_of_room_type_02_status") private String roomType2Status;
    @SerializedName("user_table_of_room_type_03_status") private String roomType3Status;
    @SerializedName("user_table_of_room_type_04_status") private String roomType4Status;
    @SerializedName("user_table_of_room_type_05_status") private String roomType5Status;
    @SerializedName("user_table_of_room_type_06_status") private String roomType6Status;

    @SerializedName("user_farm_circle_id") private String farmCircleId;

    /**
     * The three int counters are read independently, and nothing in this class keeps them
     * consistent with each other or with the point totals.
     */
    @SerializedName("user_bet_win_amount") private int betWinAmount;
    @SerializedName("user_bet_draw_amount") private int betDrawAmount;
    @SerializedName("user_bet_lose_amount") private int betLoseAmount;

    /**
     * status is a bare int with no range check, while the two timestamps next to it are strings
     * like the other time fields.
     */
    @SerializedName("user_status") private int status;
    /**
     * When written back with a default Gson, these keys are emitted again. Null strings such as an
     * unset createdAt are omitted, while every int is written, even 0.
     */
    @SerializedName("created_at") private String createdAt;
    @SerializedName("updated_at") private String updatedAt;

    /**
     * Like the room keys, deco keys map "type_01" to a Java name ending in 1.
     */
    @SerializedName("user_deco_type_01_amount") private int decoType1Amount;
    @SerializedName("user_deco_type_02_amount") private int decoType2Amount;
    @SerializedName("user_deco_type_03_amount") private int decoType3Amount;
    @SerializedName("user_deco_type_04_amount") private int decoType4Amount;

    /**
     * This field is declared after the deco fields, but Gson matches by key, so field order has no
     * effect on parsing.
     */
    @SerializedName("user_lasttime_daily_rolling_block") private String lasttimeDailyRollingBlock;

    /**
     * These keys end in "_counter" rather than "_amount", and the Java names follow that; for
     * example, "user_bug_type_01_counter" maps to bugType1Counter.
     */
    @SerializedName("user_bug_type_01_counter") private int bugType1Counter;
    @SerializedName("user_bug_type_02_counter") private int bugType2Counter;
    @SerializedName("user_bug_type_03_counter") private int bugType3Counter;


    /**
     * Each accessor below only reads or writes its own field. A setter changes this object alone
     * and sends nothing to any server or store.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns 0 when the JSON had no "id" key, since the int default is never replaced.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppleGamecenterId() {
        return appleGamecenterId;
    }

    public void setAppleGamecenterId(String appleGamecenterId) {
        this.appleGamecenterId = appleGamecenterId;
    }

    public String getGoogleGamecenterId() {
        return googleGamecenterId;
    }

    public void setGoogleGamecenterId(String googleGamecenterId) {
        this.googleGamecenterId = googleGamecenterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the value as parsed or as last set, and no setter here updates totals such as
     * totalPointEarned when points change.
     */
    public int getPointPrimary() {
        return pointPrimary;
    }

    /**
     * Accepts any int, including negatives; no bounds are enforced.
     */
    public void setPointPrimary(int pointPrimary) {
        this.pointPrimary = pointPrimary;
    }

    public int getPointSecondary() {
        return pointSecondary;
    }

    public void setPointSecondary(int pointSecondary) {
        this.pointSecondary = pointSecondary;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public int getRefCount() {
        return refCount;
    }

    public void setRefCount(int refCount) {
        this.refCount = refCount;
    }

    public int getTotalAdsViewed() {
        return totalAdsViewed;
    }

    public void setTotalAdsViewed(int totalAdsViewed) {
        this.totalAdsViewed = totalAdsViewed;
    }

    public int getTotalPointEarned() {
        return totalPointEarned;
    }

    public void setTotalPointEarned(int totalPointEarned) {
        this.totalPointEarned = totalPointEarned;
    }

    /**
     * Returns the unparsed string, or null when the key was absent, so callers comparing times
     * must parse it themselves.
     */
    public String getLasttimeDailyCheckin() {
        return lasttimeDailyCheckin;
    }

    public void setLasttimeDailyCheckin(String lasttimeDailyCheckin) {
        this.lasttimeDailyCheckin = lasttimeDailyCheckin;
    }

    public String getLasttimeDailyRolling() {
        return lasttimeDailyRolling;
    }

    public void setLasttimeDailyRolling(String lasttimeDailyRolling) {
        this.lasttimeDailyRolling = lasttimeDailyRolling;
    }

    public int getTreePotCate01Amount() {
        return treePotCate01Amount;
    }

    public void setTreePotCate01Amount(int treePotCate01Amount) {
        this.treePotCate01Amount = treePotCate01Amount;
    }

    public int getTreePotCate02Amount() {
        return treePotCate02Amount;
    }

    public void setTreePotCate02Amount(int treePotCate02Amount) {
        this.treePotCate02Amount = treePotCate02Amount;
    }

    public int getTreePotCate03Amount() {
        return treePotCate03Amount;
    }

    public void setTreePotCate03Amount(int treePotCate03Amount) {
        this.treePotCate03Amount = treePotCate03Amount;
    }

    public int getSeedCate01Amount() {
        return seedCate01Amount;
    }

    public void setSeedCate01Amount(int seedCate01Amount) {
        this.seedCate01Amount = seedCate01Amount;
    }

    public int getSeedCate02Amount() {
        return seedCate02Amount;
    }

    public void setSeedCate02Amount(int seedCate02Amount) {
        this.seedCate02Amount = seedCate02Amount;
    }

    public int getSeedCate03Amount() {
        return seedCate03Amount;
    }

    public void setSeedCate03Amount(int seedCate03Amount) {
        this.seedCate03Amount = seedCate03Amount;
    }

    public int getSeedCate04Amount() {
        return seedCate04Amount;
    }

    public void setSeedCate04Amount(int seedCate04Amount) {
        this.seedCate04Amount = seedCate04Amount;
    }

    public int getSeedCate05Amount() {
        return seedCate05Amount;
    }

    public void setSeedCate05Amount(int seedCate05Amount) {
        this.seedCate05Amount = seedCate05Amount;
    }

    public int getSeedCate06Amount() {
        return seedCate06Amount;
    }

    public void setSeedCate06Amount(int seedCate06Amount) {
        this.seedCate06Amount = seedCate06Amount;
    }

    public int getSeedCate07Amount() {
        return seedCate07Amount;
    }

    public void setSeedCate07Amount(int seedCate07Amount) {
        this.seedCate07Amount = seedCate07Amount;
    }

    public int getSeedCate08Amount() {
        return seedCate08Amount;
    }

    public void setSeedCate08Amount(int seedCate08Amount) {
        this.seedCate08Amount = seedCate08Amount;
    }

    public int getSeedCate09Amount() {
        return seedCate09Amount;
    }

    public void setSeedCate09Amount(int seedCate09Amount) {
        this.seedCate09Amount = seedCate09Amount;
    }

    public int getSeedCate10Amount() {
        return seedCate10Amount;
    }

    public void setSeedCate10Amount(int seedCate10Amount) {
        this.seedCate10Amount = seedCate10Amount;
    }

    /**
     * Returns the status text exactly as received, or null when the key was missing.
     */
    public String getRoomType1Status() {
        return roomType1Status;
    }

    public void setRoomType1Status(String roomType1Status) {
        this.roomType1Status = roomType1Status;
    }

    public String getRoomType2Status() {
        return roomType2Status;
    }

    public void setRoomType2Status(String roomType2Status) {
        this.roomType2Status = roomType2Status;
    }

    public String getRoomType3Status() {
        return roomType3Status;
    }

    public void setRoomType3Status(String roomType3Status) {
        this.roomType3Status = roomType3Status;
    }

    public String getRoomType4Status() {
        return roomType4Status;
    }

    public void setRoomType4Status(String roomType4Status) {
        this.roomType4Status = roomType4Status;
    }

    public String getRoomType5Status() {
        return roomType5Status;
    }

    public void setRoomType5Status(String roomType5Status) {
        this.roomType5Status = roomType5Status;
    }

    public String getRoomType6Status() {
        return roomType6Status;
    }

    public void setRoomType6Status(String roomType6Status) {
        this.roomType6Status = roomType6Status;
    }

    public String getFarmCircleId() {
        return farmCircleId;
    }

    public void setFarmCircleId(String farmCircleId) {
        this.farmCircleId = farmCircleId;
    }

    public int getBetWinAmount() {
        return betWinAmount;
    }

    public void setBetWinAmount(int betWinAmount) {
        this.betWinAmount = betWinAmount;
    }

    public int getBetDrawAmount() {
        return betDrawAmount;
    }

    public void setBetDrawAmount(int betDrawAmount) {
        this.betDrawAmount = betDrawAmount;
    }

    public int getBetLoseAmount() {
        return betLoseAmount;
    }

    public void setBetLoseAmount(int betLoseAmount) {
        this.betLoseAmount = betLoseAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getDecoType1Amount() {
        return decoType1Amount;
    }

    public void setDecoType1Amount(int decoType1Amount) {
        this.decoType1Amount = decoType1Amount;
    }

    public int getDecoType2Amount() {
        return decoType2Amount;
    }

    public void setDecoType2Amount(int decoType2Amount) {
        this.decoType2Amount = decoType2Amount;
    }

    public int getDecoType3Amount() {
        return decoType3Amount;
    }

    public void setDecoType3Amount(int decoType3Amount) {
        this.decoType3Amount = decoType3Amount;
    }

    public int getDecoType4Amount() {
        return decoType4Amount;
    }

    public void setDecoType4Amount(int decoType4Amount) {
        this.decoType4Amount = decoType4Amount;
    }

    public String getLasttimeDailyRollingBlock() {
        return lasttimeDailyRollingBlock;
    }

    public void setLasttimeDailyRollingBlock(String lasttimeDailyRollingBlock) {
        this.lasttimeDailyRollingBlock = lasttimeDailyRollingBlock;
    }

    /**
     * Returns 0 both when the counter is zero and when the key was absent.
     */
    public int getBugType1Counter() {
        return bugType1Counter;
    }

    public void setBugType1Counter(int bugType1Counter) {
        this.bugType1Counter = bugType1Counter;
    }

    public int getBugType2Counter() {
        return bugType2Counter;
    }

    public void setBugType2Counter(int bugType2Counter) {
        this.bugType2Counter = bugType2Counter;
    }

    public int getBugType3Counter() {
        return bugType3Counter;
    }

    public void setBugType3Counter(int bugType3Counter) {
        this.bugType3Counter = bugType3Counter;
    }

}
