package com.miriria.base_self_innovate.model;

/**
 * The app's start-up config, as the server's config call answers it.
 */
public class ConfigResponse {

    public TxImVo txImVo;
    public StartUpAdVo startUpAdVo;
    public InitDataVo initDataVo;
    public ConfigVo configVo;

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public StartUpAdVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public static class TxImVo {
        public long sdkappid;

        public long getSdkappid() {
            return sdkappid;
        }
    }

    /**
     * advertState 0: no ad; type 0: a start-up ad of backFace, counting down, whose file is face.
     */
    public static class StartUpAdVo {
        public int advertState;
        public int type;
        public String backFace;
        public String face;
        public int countdown;

        public int getAdvertState() {
            return advertState;
        }

        public int getType() {
            return type;
        }

        public String getBackFace() {
            return backFace;
        }

        public String getFace() {
            return face;
        }

        public int getCountdown() {
            return countdown;
        }
    }

    /**
     * uniqueId is the id the server handed this device; backFace, face and forceState describe an
     * update poster, its download and whether it may be closed; fileKey decrypts downloaded files.
     */
    public static class InitDataVo {
        public long uniqueId;
        public String fileKey;
        public String backFace;
        public String face;
        public int forceState;

        public long getUniqueId() {
            return uniqueId;
        }

        public String getFileKey() {
            return fileKey;
        }

        public String getBackFace() {
            return backFace;
        }

        public String getFace() {
            return face;
        }

        public int getForceState() {
            return forceState;
        }
    }

    public static class ConfigVo {
        public String complaintTitle;
        public String complaintContent;
        public String freezeHint;

        public String getComplaintTitle() {
            return complaintTitle;
        }

        public String getComplaintContent() {
            return complaintContent;
        }

        public String getFreezeHint() {
            return freezeHint;
        }
    }
}
