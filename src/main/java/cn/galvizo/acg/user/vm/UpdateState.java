package cn.galvizo.acg.user.vm;

/**
 * Progress of a profile update, reported to UserInfoVm.updateUserInfo's callback.
 */
public enum UpdateState {
    NO_UPDATE, UPDATTING, SUCCESS, FAIL
}
