/*
 * Picks which ad channel and ad unit id to use for a placement code and ad type, reading the
 * remote config held by adsdk.AdManager and a few counters stored in the default MMKV instance.
 * The public entry points are chooseAd, loadAd, loadFeedAd and backupAd. They resolve in layers: a
 * per-position entry found by code, then platform-wide on/off switches, then per-type priority
 * rules. The last layer takes a channel from either a stored ordered sequence or a weighted random
 * draw and maps it to a platform entry. Comma-separated id lists are advanced by persistent "opr_"
 * counters, so results depend on earlier calls as well as on the config.
 */
package ads;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdConfigResponse;

import com.tencent.mmkv.MMKV;

import app.ads.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Chooses ad placements from the config held by adsdk.AdManager. Ad types used here are 0
 * feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull, and no
 * other type number gets a placement from the per-type switches.
 */
public class AdManager {

    /**
     * Returns null when no config is loaded. If a position's code matches adPositionId, the id
     * comes from that position's field for adChannel; otherwise it comes from the platform entry
     * whose channel equals adChannel. When a position matches, adChannel must be non-null, because
     * adFromPosition calls equals on it.
     */
    public static AdPlacement loadAd(String adPositionId, String adChannel, int adType) {
        // 获取广告
        if (adsdk.AdManager.getInstance().getAdConfig() == null)
            return null;
        // Lookup is by exact code; a null adPositionId matches nothing, so it goes to the platform
        // branch.
        AdConfigResponse.PositionBean positionBean = findPosition(adsdk.AdManager.getInstance().getAdConfig().getPosition(), adPositionId);
        AdPlacement adInstance;
        if (positionBean != null) {
            adInstance = adFromPosition(positionBean, adChannel, adType);
        } else {
            adInstance = adFromPlatformChannel(adChannel, adType);
        }
        return adInstance;
    }

    /**
     * Returns the id of the first platform entry whose channel equals adChannel, or null when the
     * config, its platform list or a match is absent. Every entry's channel must be non-null,
     * because equals is called on it.
     */
    public static String getPlatformId(String adChannel) {
        if (adsdk.AdManager.getInstance().getAdConfig() != null && adsdk.AdManager.getInstance().getAdConfig().getPlatform() != null) {
            if (adsdk.AdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean platformBean : adsdk.AdManager.getInstance().getAdConfig().getPlatform()) {
                    if (platformBean.getChannel().equals(adChannel)) {
                        return platformBean.getId();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolution order. First, when switchTo is 1, the backup entry. Next, a matching position's
     * top_un switch, then its csj_un switch, then its priority2020 rule. With no matching
     * position, the platform-wide top_un and csj_un switches for this type are tried, then the
     * per-type priority rule. Returns null when nothing applies or no config is loaded.
     */
    public static AdPlacement chooseAd(String placementId, int adType) {
        AdPlacement adInstance = null;
        // 读取广告配置
        AdConfigResponse.AdConfigModel adConfig = adsdk.AdManager.getInstance().getAdConfig();
        if (adConfig == null)
            return null;

        // The backup placement pre-empts every other rule. If backupAd returns null, selection
        // continues below as usual.
        if(adConfig.getSwitchTo() == 1){
            adInstance = backupAd(adType);
            if (adInstance != null) {
                // Overwrites the "backup" source that backupAd already set, so callers can tell a
                // forced switch from other backup use.
                adInstance.setSource("switchTo");
                return adInstance;
            }
        }

        // 遍历广告位
        AdConfigResponse.PositionBean positionBean = findPosition(adsdk.AdManager.getInstance().getAdConfig().getPosition(), placementId);
        if (positionBean != null) {
            // The first enabled switch wins outright. A position with top_un enabled but an empty
            // top_un id yields null here and does not go on to csj_un or priority2020.
            if (isChannelAllowed(adType, "top_un") && positionBean.getTop_unEnable() > 0) {
                adInstance = buildAdFromBean(positionBean, "top_un");
            } else if (isChannelAllowed(adType, "csj_un") && positionBean.getCsj_unEnable() > 0) {
                adInstance = buildAdFromBean(positionBean, "csj_un");
            } else {
                // 按广告位的 priority2020 配置选择
                adInstance = adFromPriority2020(positionBean, adType);
            }
        } else {
            // 平台开关
            if (adsdk.AdManager.getInstance().getAdConfig() != null && adsdk.AdManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                // isChannelAllowed returns true for every input, so only the UnitedEnable flags
                // decide these two branches.
                if (isChannelAllowed(adType, "top_un")) {
                    if (isTypeEnabled(adType, adsdk.AdManager.getInstance().getAdConfig().getTop_unEnable())) {
                        adInstance = adFromPlatform(adType, "top_un");
                    }
                }
            }
            // csj_un is tried only when top_un gave nothing, whether its switch was off or its
            // platform id was empty.
            if (adInstance == null) {
                if (adsdk.AdManager.getInstance().getAdConfig() != null && adsdk.AdManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                    if (isChannelAllowed(adType, "csj_un")) {
                        if (isTypeEnabled(adType, adsdk.AdManager.getInstance().getAdConfig().getCsj_unEnable())) {
                            adInstance = adFromPlatform(adType, "csj_un");
                        }
                    }
                }
            }
            // Last resort when neither platform-wide switch produced a placement for this type.
            if (adInstance == null) {
                // 按广告类型的优先级配置选择
                adInstance = adFromPriority(adType);
            }
        }
        return adInstance;
    }

    /**
     * Looks up the priority entry whose type equals adType. It takes the next channel from that
     * entry's ordered newPriority sequence, or draws one by weight once the sequence is used up,
     * and builds the placement from that channel's platform entry. The config must be loaded,
     * since getAdConfig() is dereferenced without a check.
     */
    private static AdPlacement adFromPriority(int adType) {
        AdPlacement adInstance = null;
        // 按照广告类型读取配置
        AdConfigResponse.PriorityBean priorityBean = findPriority(adsdk.AdManager.getInstance().getAdConfig().getPriority(), adType);
        if (priorityBean != null) {
            // 按照策略生成
            String channel = nextPriorityChannel(priorityBean, "type" + adType);
            // Null when the sequence is absent, exhausted, or holds a number that channelForType
            // does not map.
            if (channel == null) {
                // 权重筛选渠道
                HashMap<String, String> weights = buildWeights(priorityBean);
                channel = pickWeightedKey(weights);
            }
            // An empty or null channel means the weights yielded nothing, so the result stays
            // null.
            if (channel != null && !channel.equals("")) {
                adInstance = adFromPlatformChannel(channel, adType);
            }
        }
        return adInstance;
    }

    /**
     * Draws a channel by the position's priority2020 weights and takes that channel's id from the
     * position itself. If the position has no id for that channel, it falls back to the channel's
     * platform entry. Without a priority2020 entry it defers to the per-type rule in
     * adFromPriority.
     */
    private static AdPlacement adFromPriority2020(AdConfigResponse.PositionBean positionBean, int adType) {
        AdPlacement adInstance = null;
        // 读取广告位的 priority2020 配置
        AdConfigResponse.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            // 权重筛选渠道
            HashMap<String, String> weights = buildWeights(priorityBean);
            // The draw can return "dk" or "to", which have no branch below, so ids stays null and
            // renderType stays 0 for them.
            String channel = pickWeightedKey(weights);
            String ids = null;
            int renderType = 0;
            if (channel != null) {
                if (channel.equals("csj")) {
                    renderType = positionBean.getCsjRenderType();
                    // The channel name, not the position code, is passed as the counter key. A
                    // comma list here therefore shares its "opr_" counter with every other
                    // position and platform lookup using the same channel and type.
                    ids = pickSplitValue(channel, positionBean.getCsj(), adType);
                } else if (channel.equals("gdt")) {
                    renderType = positionBean.getGdtRenderType();
                    ids = pickSplitValue(channel, positionBean.getGdt(), adType);
                } else if (channel.equals("official")) {
                    renderType = positionBean.getOfficialRenderType();
                    ids = pickSplitValue(channel, positionBean.getOfficial(), adType);
                } else if (channel.equals("ks")) {
                    renderType = positionBean.getKsRenderType();
                    ids = pickSplitValue(channel, positionBean.getKs(), adType);
                } else if (channel.equals("ow")) {
                    renderType = positionBean.getOwRenderType();
                    ids = pickSplitValue(channel, positionBean.getOw(), adType);
                }
            }
            // dk and to always get a placement with a null id and render type 0, without any
            // platform fallback.
            if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
                adInstance = new AdPlacement(ids, channel, renderType);
            } else {
                if (ids != null) {
                    adInstance = new AdPlacement(ids, channel, renderType);
                } else {
                    // Also reached when the channel is null, which happens only when every weight
                    // is negative; no platform channel equals null, so the result is then null.
                    adInstance = adFromPlatformChannel(channel, adType);

                }
            }
        } else {
            // 没有 priority2020 配置时按广告类型的优先级选择
            adInstance = adFromPriority(adType);
        }

        // Token and description are copied only when boardName is non-empty, so a position with a
        // token but no board name passes neither on.
        if (!AppUtils.isNullOrEmpty(positionBean.getBoardName()) && adInstance != null) {
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardName())) {
                adInstance.setAdModuleName(positionBean.getBoardName());

            }
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                adInstance.setAdModule(positionBean.getBoardToken());

            }
            if (!AppUtils.isNullOrEmpty(positionBean.getDesc())) {
                adInstance.setDesc(positionBean.getDesc());
            }
        }
        return adInstance;
    }


    /**
     * Returns true for every type and channel.
     */
    private static boolean isChannelAllowed(int adType, String channel) { return true; }
    /**
     * Maps adType to the matching flag in unitedEnable and treats values above 0 as enabled. Types
     * 6, 8 and above, and negative types, always give false.
     */
    private static boolean isTypeEnabled(int adType, AdConfigResponse.UnitedEnable unitedEnable) {
        boolean result = false;
        switch (adType) {
            case 0:
                result = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                result = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                result = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                result = unitedEnable.getInteractionEnable() > 0;
                break;
            case 4:
                result = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                result = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                result = unitedEnable.getInteractionfullEnable() > 0;
                break;

        }
        return result;
    }

    /**
     * Only type 0 is handled. It returns the csj_un placement of a position whose code matches and
     * whose own type is 0. Every other adType, or a missing config, yields null.
     */
    public static AdPlacement loadFeedAd(String placementId, int adType) {
        AdPlacement adInstance = null;
        switch (adType) {
            case 0:
                if (adsdk.AdManager.getInstance().getAdConfig() == null)
                    return null;
                AdConfigResponse.PositionBean positionBean = findPosition(adsdk.AdManager.getInstance().getAdConfig().getPosition(), placementId);
                if (positionBean != null && positionBean.getType() == 0) {
                    adInstance = buildAdFromBean(positionBean, "csj_un");
                }
                break;
        }
        return adInstance;
    }

    /**
     * Returns the first entry whose type equals adType. Later duplicates are ignored. Returns null
     * for a null or empty list or when nothing matches.
     */
    private static AdConfigResponse.PriorityBean findPriority(List<AdConfigResponse.PriorityBean> priorityList, int adType) {
        AdConfigResponse.PriorityBean defaultPriority = null;
        if (priorityList != null) {
            // 如果priority有配置, 则遍历
            if (priorityList.size() > 0) {
                for (AdConfigResponse.PriorityBean priority : priorityList) {
                    if (priority.getType() == adType) {
                        defaultPriority = priority;
                        break;
                    }
                }
            }
        }
        return defaultPriority;
    }

    /**
     * Returns the first position whose code equals placementId, or null. Each position's code must
     * be non-null, because equals is called on it.
     */
    private static AdConfigResponse.PositionBean findPosition(List<AdConfigResponse.PositionBean> positionList, String placementId) {
        AdConfigResponse.PositionBean defaultPosition = null;
        if (positionList != null) {
            // 如果position有配置, 则遍历
            if (positionList.size() > 0) {
                for (AdConfigResponse.PositionBean position : positionList) {
                    if (position.getCode().equals(placementId)) {
                        defaultPosition = position;
                        break;

                    }
                }
            }
        }
        return defaultPosition;
    }

    /**
     * Handles only "top_un" and "csj_un". Any other channel, or an empty id for one of these,
     * returns null. Render type is fixed at 0. Board name, token and description are each copied
     * independently when non-empty.
     */
    public static AdPlacement buildAdFromBean(AdConfigResponse.PositionBean positionBean, String channel) {
        if (AppUtils.isNullOrEmpty(channel)) {
            return null;
        }
        String ids = null;
        if (channel.equals("top_un")) {
            ids = positionBean.getTop_un();
        } else if (channel.equals("csj_un")) {
            ids = positionBean.getCsj_un();
        }
        AdPlacement adInstance = null;
        if (!AppUtils.isNullOrEmpty(ids)) {
            adInstance = new AdPlacement(ids, channel, 0);
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardName())) {
                adInstance.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                adInstance.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getDesc())) {
                adInstance.setDesc(positionBean.getDesc());
            }


        }
        return adInstance;
    }

    /**
     * Builds a placement for adType from the first platform entry whose channel is "backup" and
     * marks its source as "backup". Returns null when the config or platform list is missing, no
     * backup entry exists, or adType is not 0–5 or 7.
     */
    public static AdPlacement backupAd(int adType) {
        AdPlacement placement = null;
        AdConfigResponse.AdConfigModel adModel = adsdk.AdManager.getInstance().getAdConfig();
        if (adModel == null) return null;

        List<AdConfigResponse.PlatformBean> channels = adModel.getPlatform();
        if (channels == null || channels.isEmpty()) return null;

        for (AdConfigResponse.PlatformBean bean : channels) {
            // The comparison is made on the literal, so entries with a null channel are skipped
            // instead of throwing.
            if (!"backup".equals(bean.getChannel())) continue;
            switch (adType) {
                case 0:
                    // The placement is labelled "top_un" and counted under the "opr_top_un" key.
                    // Its id can be null when the backup field is empty, but a placement object is
                    // still returned.
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getFeed(), adType), "top_un", bean.getFeedRenderType());
                    break;
                case 1:
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getSplash(), adType), "top_un", bean.getSplashRenderType());
                    break;
                case 2:
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getBanner(), adType), "top_un", bean.getBannerRenderType());
                    break;
                case 3:
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getInteraction(), adType), "top_un", bean.getInteractionRenderType());
                    break;
                case 4:
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getReward(), adType), "top_un", bean.getRewardRenderType());
                    break;
                case 5:
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getFullscreen(), adType), "top_un", bean.getFullscreenRenderType());
                    break;
                case 7:
                    placement = new AdPlacement(pickSplitValue("top_un", bean.getInteractionfull(), adType), "top_un", bean.getInteractionfullRenderType());
                    break;
            }
            // Only the first backup entry is considered, even when it yields no placement for this
            // type.
            break;
        }
        if (placement != null) {
            placement.setSource("backup");
        }
        return placement;
    }


    /**
     * Takes the id from the position field named by channel. Supported channels are csj, gdt, dk,
     * official, ks and ow, and dk keeps render type 0. An unknown channel or empty field gives
     * null.
     */
    private static AdPlacement adFromPosition(AdConfigResponse.PositionBean positionBean, String channel,
                                              int adType) {
        AdPlacement adInstance = null;
        String adId = null;
        int renderType = 0;
        if (channel.equals("csj")) {

            renderType = positionBean.getCsjRenderType();
            adId = pickSplitValue(channel, positionBean.getCsj(), adType);
        } else if (channel.equals("gdt")) {

            renderType = positionBean.getGdtRenderType();
            adId = pickSplitValue(channel, positionBean.getGdt(), adType);
        } else if (channel.equals("dk")) {

            // Unlike the other channels, dk has no render type field, so 0 is used.
            adId = pickSplitValue(channel, positionBean.getDk(), adType);
        } else if (channel.equals("official")) {

            renderType = positionBean.getOfficialRenderType();
            adId = pickSplitValue(channel, positionBean.getOfficial(), adType);
        } else if (channel.equals("ks")) {

            renderType = positionBean.getKsRenderType();
            adId = pickSplitValue(channel, positionBean.getKs(), adType);
        } else if (channel.equals("ow")) {

            renderType = positionBean.getOwRenderType();
            adId = pickSplitValue(channel, positionBean.getOw(), adType);
        }
        // Only a non-null id produces a placement; this method never falls back to platform
        // entries.
        if (adId != null) {
            adInstance = new AdPlacement(adId, channel, renderType);
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardName())) {
                adInstance.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                adInstance.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isNullOrEmpty(positionBean.getDesc())) {
                adInstance.setDesc(positionBean.getDesc());
            }

        }
        return adInstance;
    }

    /**
     * Returns a key drawn at random in proportion to its weight plus one, or null for an empty
     * map. Each value must parse as an int.
     */
    public static String pickWeightedKey(Map<String, String> weights) {
        String key = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> keyList = new ArrayList<>();
            for (String item : keys) {
                // A non-numeric weight throws NumberFormatException. A weight of -1 or less adds
                // no copies of the key.
                int weight = Integer.valueOf(weights.get(item));
                // 按权重重复加入，权重越大被选中的概率越高
                for (int i = 0; i <= weight; i++) {
                    keyList.add(item);
                }
            }
            Random random = new Random();
            // Example: {csj=10, gdt=5} gives 11 csj and 6 gdt slots, so csj is picked with
            // probability 11/17.
            key = keyList.get(random.nextInt(keyList.size()));
        }
        return key;
    }

    /**
     * Looks up the first platform entry for adChannel and uses its field for adType as the id,
     * with render type 0. Unlike adFromPlatformChannel, it neither splits comma lists nor touches
     * counters, so a list is passed on as one string. An empty field gives null.
     */
    public static AdPlacement adFromPlatform(int adType, String adChannel) {
        AdConfigResponse.PlatformBean bean = null;
        if (adsdk.AdManager.getInstance().getAdConfig() != null && adsdk.AdManager.getInstance().getAdConfig().getPlatform() != null) {
            // 如果platform有配置, 则遍历
            if (adsdk.AdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean platformBean : adsdk.AdManager.getInstance().getAdConfig().getPlatform()) {
                    if (platformBean.getChannel().equals(adChannel)) {
                        bean = platformBean;
                        break;
                    }
                }
            }
        }
        AdPlacement adInstance = null;
        if (bean != null) {
            switch (adType) {
                case 4:
                    // 激励视频
                    if (!AppUtils.isNullOrEmpty(bean.getReward())) {
                        adInstance = new AdPlacement(bean.getReward(), adChannel, 0);
                    }
                    break;
                case 0:
                    // feed广告
                    if (!AppUtils.isNullOrEmpty(bean.getFeed())) {
                        adInstance = new AdPlacement(bean.getFeed(), adChannel, 0);
                    }
                    break;
                case 3:
                    // 插屏广告
                    if (!AppUtils.isNullOrEmpty(bean.getInteraction())) {
                        adInstance = new AdPlacement(bean.getInteraction(), adChannel, 0);
                    }
                    break;
                case 5:
                    // 全屏广告
                    if (!AppUtils.isNullOrEmpty(bean.getFullscreen())) {
                        adInstance = new AdPlacement(bean.getFullscreen(), adChannel, 0);

                    }
                    break;
                case 1:
                    // 开屏广告
                    if (!AppUtils.isNullOrEmpty(bean.getSplash())) {
                        adInstance = new AdPlacement(bean.getSplash(), adChannel, 0);
                    }
                    break;
                case 2:
                    // banner广告
                    if (!AppUtils.isNullOrEmpty(bean.getBanner())) {
                        adInstance = new AdPlacement(bean.getBanner(), adChannel, 0);
                    }
                    break;
                case 7:
                    // 插全屏
                    if (!AppUtils.isNullOrEmpty(bean.getInteractionfull())) {
                        adInstance = new AdPlacement(bean.getInteractionfull(), adChannel, 0);
                    }
                    break;

            }
        }
        return adInstance;
    }

    // 获取除指定渠道外可用的渠道(csj/ks/gdt)
    private static List<String> otherChannels(String adChannel) {
        // Collects, in config order, each platform channel that is csj, ks or gdt and differs from
        // adChannel. A channel listed twice appears twice, which doubles its chance in pickRandom.
        List<String> channels = new ArrayList<>();
        if (adsdk.AdManager.getInstance().getAdConfig() != null && adsdk.AdManager.getInstance().getAdConfig().getPlatform() != null) {
            // 如果platform有配置, 则遍历
            if (adsdk.AdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean platformBean : adsdk.AdManager.getInstance().getAdConfig().getPlatform()) {
                    if (!platformBean.getChannel().equals(adChannel)) {
                        if (platformBean.getChannel().equals("csj") || platformBean.getChannel().equals("ks") || platformBean.getChannel().equals("gdt")) {
                            channels.add(platformBean.getChannel());

                        }

                    }
                }
            }
        }
        return channels;
    }

    /**
     * Returns null for an empty adChannel or when no other csj, ks or gdt entry exists; otherwise
     * it returns a uniform pick from the remaining channels.
     */
    public static String randomOtherChannel(String adChannel) {
        if (AppUtils.isNullOrEmpty(adChannel)) return null;
        List<String> channelList = otherChannels(adChannel);
        if (channelList.size() == 0) return null;
        return pickRandom(channelList);
    }

    /**
     * The list must be non-empty, because Random.nextInt throws for a bound of 0.
     * randomOtherChannel checks this before calling.
     */
    private static String pickRandom(List<String> channelList) {
        String key = null;
        if (channelList.size() == 1) {
            return channelList.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(channelList.size());
        // nextInt(size) is always below size, so this branch is always taken.
        if (index < channelList.size()) {
            key = channelList.get(index);
        }
        return key;
    }

    /**
     * adId is matched against position codes. For a matching position and known channel, it
     * returns that channel's originality style with that channel's probability as a percentage,
     * and otherwise returns 0. The config and the position's originalities must be non-null.
     */
    public static int getOriginalityStyle(String adId, String channel) {
        int style = 0;
        AdConfigResponse.PositionBean positionBean = findPosition(adsdk.AdManager.getInstance().getAdConfig().getPosition(), adId);
        if (positionBean != null && channel != null) {
            if (channel.equals("csj")) {
                style = positionBean.getOriginalities().getCsjStyle();
                int probability = positionBean.getOriginalities().getCsj();
                // The roll is an integer 0–99. Probability 30 wins on rolls 0–29, that is 30% of
                // the time; 100 or more always wins, and 0 or less never does.
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            } else if (channel.equals("gdt")) {
                style = positionBean.getOriginalities().getGdtStyle();
                int probability = positionBean.getOriginalities().getGdt();
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            } else if (channel.equals("dk")) {
                style = positionBean.getOriginalities().getDkStyle();
                int probability = positionBean.getOriginalities().getDk();
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            } else if (channel.equals("official")) {
                style = positionBean.getOriginalities().getOfficialStyle();
                int probability = positionBean.getOriginalities().getOfficial();
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            } else if (channel.equals("to")) {
                style = positionBean.getOriginalities().getToStyle();
                int probability = positionBean.getOriginalities().getTo();
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            } else if (channel.equals("ks")) {
                style = positionBean.getOriginalities().getKsStyle();
                int probability = positionBean.getOriginalities().getKs();
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            } else if (channel.equals("ow")) {
                style = positionBean.getOriginalities().getOwStyle();
                int probability = positionBean.getOriginalities().getOw();
                if (probability > 0 && probability > (int) (Math.random() * 100f)) {
                    return style;
                }
            }
        }
        // Returns 0, not the style read above, when the roll fails or no branch matched.
        return 0;
    }

    /**
     * Types 4 and 5 only. Adds one to the stored "video_count_" value and writes it back. Other
     * types are ignored.
     */
    public static void incrementVideoCount(int adType) {
        if (adType == 5 || adType == 4){
        // A negative stored count is written back unchanged rather than incremented.
        String key = "video_count_" + adType; int count = getVideoCount(adType); if (count >= 0){
            count += 1; }
            MMKV.defaultMMKV().encode(key, count);
        }
    }


    /**
     * Negative stored values restart at 0, so the first write after one stores 1.
     */
    private static void incrementOprCount(String placementId, int adType) {
        // The key is plain concatenation: counter key "csj" with type 4 becomes "opr_csj4".
        String key = "opr_" + placementId + adType;
        int count = getOprCount(placementId, adType);
        if (count < 0) {
            count = 0;
        }
        count += 1;
        MMKV.defaultMMKV().encode(key, count);
    }

    // 逗号分隔的多个id，按请求次数轮流取
    private static String pickSplitValue(String placementId, String ads, int adType) {
        // Chooses one id from a comma list by the stored request count for (placementId, adType)
        // and then advances that count. A single id is returned as is and leaves the counter
        // alone.
        String adId = null;
        if (AppUtils.isNullOrEmpty(ads)) {
            return null;
        }
        // Ids without a comma skip the counter entirely.
        if(!ads.contains(",")){
            return ads;
        }
        // split drops trailing empty pieces, so "a,b," gives two ids and "," gives none, returning
        // null below. A leading comma yields an empty first id.
        List<String> adIds = Arrays.asList(ads.split(","));
        if (adIds == null || adIds.size() <= 0) {
            return null;
        }
        int adCount = getOprCount(placementId, adType);
        if (adCount < 0) {
            adCount = 0;
        }
        // Once the count reaches the list size, the last id is repeated. For "a,b,c", successive
        // calls return a, b, c, c, c…
        if (adCount >= adIds.size()) {
            // 根据请求次数获取 id
            adId = adIds.get(adIds.size() - 1);
        } else {
            // 根据请求次数获取 id
            adId = adIds.get(adCount);
        }
        // The counter is advanced after reading, so the current call uses the count from before
        // the increment.
        incrementOprCount(placementId, adType);
        return adId;
    }

    /**
     * Walks the newPriority type numbers one per call, using the MMKV int under key (for example
     * "type4") as the cursor. Returns null once the cursor reaches the array length. This method
     * only ever increases the cursor, so after that point callers always use weights.
     */
    private static String nextPriorityChannel(AdConfigResponse.PriorityBean priorityBean, String key) {
        String channel = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int priorityCount = priorityBean.getNewPriority().length;
            // decodeInt without a default gives 0 for a missing key, so the walk starts at the
            // first element.
            int count = MMKV.defaultMMKV().decodeInt(key);
            if (count < priorityCount) {
                // The cursor advances even when channelForType maps the number to null. Example:
                // with [2,7,3], calls give csj, then null, then gdt.
                channel = channelForType(priorityBean.getNewPriority()[count]);
                MMKV.defaultMMKV().encode(key, count + 1);
            }
        }
        return channel;
    }

    /**
     * Finds the first platform entry for channel and builds the placement from its field and
     * render type for adType. A comma list is rotated through pickSplitValue. A placement object
     * is returned even when that field is empty, giving a null id. Unmatched channels or types
     * outside 0–5 and 7 give null.
     */
    private static AdPlacement adFromPlatformChannel(String channel, int adType) {
        AdConfigResponse.PlatformBean choosed = null;
        // The config must be loaded, because no null check is made before reading the platform
        // list.
        List<AdConfigResponse.PlatformBean> channelBeans = adsdk.AdManager.getInstance().getAdConfig().getPlatform();
        if (channelBeans != null && channelBeans.size() > 0) {
            for (AdConfigResponse.PlatformBean platformBean : channelBeans) {
                if (platformBean.getChannel().equals(channel)) {
                    choosed = platformBean;
                    break;
                }
            }
        }
        AdPlacement adInstance = null;
        if (choosed != null) {
            switch (adType) {
                case 4:
                    // 激励视频
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getReward(), adType), channel, choosed.getRewardRenderType());
                    break;
                case 0:
                    // 信息流
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getFeed(), adType), channel, choosed.getFeedRenderType());
                    break;
                case 3:
                    // 插屏
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getInteraction(), adType), channel, choosed.getInteractionRenderType());
                    break;
                case 5:
                    // 全屏
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getFullscreen(), adType), channel, choosed.getFullscreenRenderType());
                    break;
                case 1:
                    // 开屏
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getSplash(), adType), channel, choosed.getSplashRenderType());
                    break;
                case 2:
                    // banner
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getBanner(), adType), channel, choosed.getBannerRenderType());
                    break;
                case 7:
                    adInstance = new AdPlacement(pickSplitValue(channel, choosed.getInteractionfull(), adType), channel, choosed.getInteractionfullRenderType());

                    break;
            }
        }
        return adInstance;
    }

    /**
     * Translates newPriority type numbers to channel names: 1 official, 2 csj, 3 gdt, 4 dk, 5 to,
     * 8 ks, 10 ow. Any other number gives null.
     */
    private static String channelForType(int type) {
        String channel = null;
        switch (type) {
            case 1:
                channel = "official";
                break;
            case 2:
                channel = "csj";
                break;
            case 3:
                channel = "gdt";
                break;
            case 4:
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                channel = "ks";
                break;
            case 10:
                channel = "ow";
                break;
        }
        return channel;
    }

    /**
     * Turns the seven per-channel weights into a string map for pickWeightedKey. If any weight is
     * above 0, only channels above 0 are kept, with their own values. Otherwise every channel at 0
     * gets an equal weight of "10", and negative channels are left out.
     */
    private static HashMap<String, String> buildWeights(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> orignWeights = new HashMap<>();
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0 || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            // 服务端有渠道权重，使用服务端权重
        } else {
            // 服务端没有渠道权重，使用均等权重
            if (priorityBean.getCsj() >= 0) {
                // With all seven at 0, each channel gets 11 of 77 slots in pickWeightedKey, a 1/7
                // chance apiece.
                orignWeights.put("csj", "10");
            }
            if (priorityBean.getGdt() >= 0) {
                orignWeights.put("gdt", "10");
            }
            if (priorityBean.getDk() >= 0) {
                orignWeights.put("dk", "10");
            }
            if (priorityBean.getOfficial() >= 0) {
                orignWeights.put("official", "10");
            }
            if (priorityBean.getTo() >= 0) {
                orignWeights.put("to", "10");
            }
            if (priorityBean.getKs() >= 0) {
                orignWeights.put("ks", "10");
            }
            if (priorityBean.getOw() >= 0) {
                orignWeights.put("ow", "10");
            }
            return orignWeights;
        }

        // Example: csj 3, gdt 0 and the rest 0 gives {csj=3}, so csj is always drawn.
        if (priorityBean.getCsj() > 0) {
            orignWeights.put("csj", "" + priorityBean.getCsj());
        }
        if (priorityBean.getGdt() > 0) {
            orignWeights.put("gdt", "" + priorityBean.getGdt());
        }
        if (priorityBean.getDk() > 0) {
            orignWeights.put("dk", "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            orignWeights.put("official", "" + priorityBean.getOfficial());
        }
        if (priorityBean.getTo() > 0) {
            orignWeights.put("to", "" + priorityBean.getTo());
        }
        if (priorityBean.getKs() > 0) {
            orignWeights.put("ks", "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            orignWeights.put("ow", "" + priorityBean.getOw());
        }
        return orignWeights;
    }

    /**
     * An empty or null counter key reads as 0 without touching storage. incrementOprCount still
     * writes under "opr_" plus the type in that case.
     */
    private static int getOprCount(String placementId, int adType) {
        if (AppUtils.isNullOrEmpty(placementId)) {
            return 0;
        }
        String key = "opr_" + placementId + adType;

        int count = MMKV.defaultMMKV().decodeInt(key);

        return count;
    }

    /**
     * Returns the stored count for types 4 and 5, and -1 for any other type, so callers can tell
     * unsupported types from a zero count.
     */
    public static int getVideoCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = "video_count_" + adType;
            int count = MMKV.defaultMMKV().decodeInt(key);
            return count;
        }
        return -1;
    }

    /**
     * Returns the same constant on every call.
     */
    public static float firstFactor() {
        return 0.71998054F;
    }

    /**
     * Has no effect.
     */
    public static void mark(String tag) {}

    /**
     * Ignores every argument and returns the same fixed string.
     */
    public static String describe(double ratio, int first, boolean flag, int second) {
        return "msvrhwk";
    }

    /**
     * Returns the same constant on every call.
     */
    public static float secondFactor() {
        return 0.25605917F;
    }

    /**
     * Has no effect.
     */
    public static void markFlag(boolean flag, long value) {}

}
