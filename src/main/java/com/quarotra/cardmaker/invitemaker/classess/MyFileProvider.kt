/*
 * Declares a file provider that inherits all of its behaviour from BaseFileProvider unchanged.
 */
package com.quarotra.cardmaker.invitemaker.classess

import provider.BaseFileProvider

class MyFileProvider : BaseFileProvider() {
}
