/*
 * Response type built on BaseResponse that carries a nested user model with id, new-member flag
 * and time. It exposes the inherited ext object both directly as account info and as a coin count.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    private QfqUserInfoModel model;

    // The member's account as the pop windows and the pull-video dialogs read it: the ext's coins.

    public int getCoin() {
        // A missing ext yields 0 instead of a NullPointerException. Otherwise the ext's coin is
        // returned unchanged, so an ext holding 50 gives 50.
        return getExt() == null ? 0 : getExt().getCoin();
    }

    public ResExt getAccountInfo() {
        return getExt();
    }

    /**
     * As an inner, non-static class, every instance is bound to an enclosing UserInfoResponse and
     * must be created through one.
     */
    public class QfqUserInfoModel implements Serializable {
        // 用户id
        private String id;
        // 是否为新用户
        private boolean isNewMember;
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
